/* Stand-in for the ad SDK's ad that is shown with a reward listener; it loads through p2.d_2. */
package p2;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

/** A loaded ad; showing it hands the listener a reward, then dismisses. */
public abstract class b_2 {
    private x1.l_2 callback;

    /** Loads an ad for the unit; the callback hears of it on the main thread. */
    public static void b(Context context, String adUnitId, x1.f_2 request, c_2 callback) {
        new d_2(context, adUnitId, request, callback).run();
    }

    public void c(x1.l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, Consumer<a_2> rewardListener) {
        // Every show grants the reward here; a real rewarded ad grants it only once the viewer
        // earns it.
        rewardListener.accept(new a_2());
        if (callback != null) {
            callback.b();
        }
    }
}
