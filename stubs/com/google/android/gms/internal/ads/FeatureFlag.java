/* Stand-in for the ad SDK's internal feature flag, the type of n10.k and yz.n9. */
package com.google.android.gms.internal.ads;

/** A flag kept in memory; off until a test turns it on. */
public final class FeatureFlag {
    private volatile Boolean value = Boolean.FALSE;

    public Boolean e() {
        return value;
    }

    /** Set only by tests. */
    public void set(boolean value) {
        this.value = value;
    }
}
