/* Stand-in for the ad SDK's start-up call; it only records that it ran. */
package com.google.android.gms.ads;

import android.content.Context;

/** Ad SDK start-up. */
public final class MobileAds {
    /** Whether a(..) has run. */
    public static volatile boolean initialized;

    private MobileAds() {
    }

    public static void a(Context context) {
        initialized = true;
    }
}
