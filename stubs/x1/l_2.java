/* Stand-in for the ad SDK's full-screen content callback of a shown ad. */
package x1;

/** b() runs when the ad is dismissed, c(error) when it fails to show. */
public abstract class l_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }
}
