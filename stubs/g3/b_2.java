/* Stand-in for the ad SDK's object wrapper. */
package g3;

/** Wraps one object; G0 unwraps it. */
public final class b_2 implements a_2 {
    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object G0(a_2 wrapper) {
        return ((b_2) wrapper).wrapped;
    }
}
