/* Stand-in for the ad SDK's object wrapper interface. */
package g3;

/** An object handed over wrapped. */
public interface a_2 {
}
