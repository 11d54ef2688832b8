/*
 * ml implementation that keeps a long fixed at construction: a() returns it, b ignores its
 * argument and returns 0, and c() returns false.
 */
package com.google.android.gms.internal.ads;

public final class ll implements ml {
    private final long a;

    public ll(long value) {
        this.a = value;
    }

    @Override
    public final long a() {
        return this.a;
    }

    @Override
    public final long b(long time) {
        return 0L;
    }

    @Override
    public final boolean c() {
        return false;
    }
}
