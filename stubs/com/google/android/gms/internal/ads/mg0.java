/* Stand-in for the ad SDK's internal ad query loader behind app.ads.AdLoader. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

import adclient.AdSession;
import adconfig.AdKind;
import app.ads.AdLoader;
import app.ads.LoadCallback;

/** Loads on the calling thread and answers with a query that carries a new request id. */
public final class mg0 {
    public mg0(Context context, AdKind adRequest, Bundle requestData) {
    }

    public void b(LoadCallback callback) {
        callback.onLoaded(new AdLoader(new AdSession(UUID.randomUUID().toString())));
    }
}
