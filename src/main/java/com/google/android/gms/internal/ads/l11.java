/*
 * Provider whose b() returns a new pm0 on every call.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements ac4 {
    @Override
    public final Object b() {
        return new pm0();
    }
}
