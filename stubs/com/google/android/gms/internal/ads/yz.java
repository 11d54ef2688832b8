/* Stand-in for the ad SDK's internal flag registry. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Flag registry; its flags live in memory, so start-up has nothing to load. */
public final class yz {
    public static final FeatureFlag n9 = new FeatureFlag();

    private yz() {
    }

    public static void c(Context context) {
    }
}
