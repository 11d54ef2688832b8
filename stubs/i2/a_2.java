/* Stand-in for the ad SDK's ad that is shown with the activity alone. */
package i2;

import android.app.Activity;
import android.content.Context;

/** A loaded ad; showing it dismisses it. */
public abstract class a_2 {
    private x1.l_2 callback;

    /** Loads an ad for the unit; the callback hears of it on the main thread. */
    public static void b(Context context, String adUnitId, x1.f_2 request, b_2 callback) {
        // Loads at once on the caller's thread and never fails; a real ad load is asynchronous and
        // can fail.
        callback.answer(new a_2() {
        });
    }

    public void c(x1.l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.b();
        }
    }
}
