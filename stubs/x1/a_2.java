/* Stand-in for the ad SDK's ad error, reported when a full-screen ad fails to show. */
package x1;

/** An error with its code and message. */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
