/* Stand-in for the ad SDK's load callback: a(error) when a load fails, b(ad) when it loads. */
package x1;

import android.os.Handler;
import android.os.Looper;

/** Load callback of an ad of type T. */
public abstract class d_2<T> {
    /** Set only by tests: the next load answers with a load error instead of an ad. */
    public static volatile boolean failNextLoad;

    public abstract void a(m_2 error);

    public abstract void b(T ad);

    /** Answers this callback on the main thread with the ad, or with the error a test asked for. */
    public final void answer(T ad) {
        // Read and cleared at the call, so only this one load fails.
        boolean fail = failNextLoad;
        failNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                a(new m_2(3, "No ad to show."));
            } else {
                b(ad);
            }
        });
    }
}
