/* Stand-in for the games SDK's start-up call; it only records that it ran. */
package i3;

import android.content.Context;

/** Games SDK start-up. */
public final class m_2 {
    /** Whether a(..) has run. */
    public static volatile boolean initialized;

    private m_2() {
    }

    public static void a(Context context) {
        initialized = true;
    }
}
