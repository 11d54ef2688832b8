/* Stand-in for the ad SDK's internal interval source. */
package com.google.android.gms.internal.ads;

/** A value source: a(), b(time) and c(). */
public interface ml {
    long a();

    long b(long time);

    boolean c();
}
