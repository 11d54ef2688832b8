/* Stand-in for the ad SDK's internal provider interface. */
package com.google.android.gms.internal.ads;

/** Provides a value. */
public interface ac4<T> {
    T b();
}
