/* Stand-in for the ad SDK's internal ad format. */
package com.google.android.gms.internal.ads;

/** Ad formats. */
public enum qv {
    INTERSTITIAL
}
