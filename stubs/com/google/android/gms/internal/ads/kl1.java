/* Stand-in for the ad SDK's internal holder of the single ll1. */
package com.google.android.gms.internal.ads;

/** Holds one ll1. */
public final class kl1 {
    private static final ll1 INSTANCE = new ll1();

    private kl1() {
    }

    public static ll1 a() {
        return INSTANCE;
    }
}
