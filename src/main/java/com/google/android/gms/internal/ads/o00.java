/*
 * Adapter that forwards q00 calls to an e2.f_2 handler and returns two texts fixed at
 * construction. X unwraps its argument into a View through g3.b_2.G0 and passes it to the
 * handler's a, while d and e call the handler's b and c.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class o00 extends q00 {
    private final String d;
    private final e2.f_2 b;
    private final String c;

    public o00(e2.f_2 handler, String firstText, String secondText) {
        this.b = handler;
        this.c = firstText;
        this.d = secondText;
    }

    @Override
    public final void X(g3.a_2 wrapper) {
        // A null wrapper returns early, so the handler is not called.
        if (wrapper == null) {
            return;
        }
        this.b.a((View) g3.b_2.G0(wrapper));
    }

    @Override
    public final String b() {
        return this.c;
    }

    @Override
    public final String c() {
        return this.d;
    }

    @Override
    public final void d() {
        this.b.b();
    }

    @Override
    public final void e() {
        this.b.c();
    }
}
