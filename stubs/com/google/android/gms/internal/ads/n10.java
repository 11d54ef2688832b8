/* Stand-in for the ad SDK's internal flag holder. */
package com.google.android.gms.internal.ads;

/** Holds the flag that AdLoader reads first. */
public final class n10 {
    public static final FeatureFlag k = new FeatureFlag();

    private n10() {
    }
}
