/* Stand-in for the games library's argument checks. */
package common;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Returns the reference; a null throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
