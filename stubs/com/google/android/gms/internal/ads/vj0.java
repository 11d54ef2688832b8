/* Stand-in for the ad SDK's internal loader of a p2.b_2. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

/** Loads an ad for one ad unit; the callback hears of it on the main thread. */
public final class vj0 {
    private final String adUnitId;

    public vj0(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** An empty ad unit id throws IllegalStateException. */
    public void e(Bundle requestData, p2.c_2 callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set before an ad is loaded.");
        }
        callback.answer(new p2.b_2() {
        });
    }
}
