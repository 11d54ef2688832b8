/* Stand-in for the sign-in library's equality and hash helper. */
package z2;

import java.util.Arrays;
import java.util.Objects;

/** a: null-safe equality; b: hash of several values. */
public final class o_2 {
    private o_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int b(Object... values) {
        return Arrays.hashCode(values);
    }
}
