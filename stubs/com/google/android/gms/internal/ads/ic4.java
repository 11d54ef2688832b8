/* Stand-in for the ad SDK's internal null check. */
package com.google.android.gms.internal.ads;

/** Null checks. */
public final class ic4 {
    private ic4() {
    }

    /** Returns the value; a null throws NullPointerException. */
    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException("null value");
        }
        return value;
    }
}
