/* Stand-in for the configuration of libGDX's Android backend; the stand-in in o0.a_2 reads none. */
package o0;

/** The configuration handed to {@link a_2#L}. */
public class c_2 {

    public c_2() {
    }
}
