/*
 * ac4 provider whose b() passes qv.INTERSTITIAL to ic4.b and then returns it; a() delegates to
 * kl1.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements ac4 {
    public static ll1 a() {
        return kl1.a();
    }

    @Override
    public final Object b() {
        qv type = qv.INTERSTITIAL;
        ic4.b(type);
        return type;
    }
}
