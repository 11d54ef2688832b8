/*
 * Runnable holding four values from its constructor. run builds a vj0 from the context and ad unit
 * id and calls e with d.a() and the callback. An IllegalStateException thrown there goes to sg0
 * under the label "RewardedAd.load" instead of escaping run.
 */
package p2;

import android.content.Context;

import com.google.android.gms.internal.ads.sg0;
import com.google.android.gms.internal.ads.vj0;

import x1.f_2;

public final class d_2 implements Runnable {
    public final Context b;
    public final String c;
    public final f_2 d;
    public final c_2 e;

    public d_2(
            final Context context,
            final String adUnitId,
            final f_2 request,
            final c_2 callback
    ) {
        this.b = context;
        this.c = adUnitId;
        this.d = request;
        this.e = callback;
    }

    @Override public final void run() {
        try {
            new vj0(
                    b, c
            ).e(
                    d.a(), e
            );
        } catch (IllegalStateException exception) {
            sg0.c(b).a(
                    exception, "RewardedAd.load"
            );
        }
    }
}
