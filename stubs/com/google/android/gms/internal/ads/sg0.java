/* Stand-in for the ad SDK's internal error reporter. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Logs what is reported and keeps it in memory. */
public final class sg0 {
    private static final sg0 INSTANCE = new sg0();
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static sg0 c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable error, String where) {
        Log.w("Ads", where, error);
        reports.add(where + ": " + error);
    }
}
