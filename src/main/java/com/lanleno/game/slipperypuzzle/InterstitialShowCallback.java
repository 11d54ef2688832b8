/*
 * Show listener created for each interstitial display. Its c() reports false to the caller's
 * ResultCallback; the true result comes from the listener that AndroidLauncher passes to the ad's
 * d.
 */
package com.lanleno.game.slipperypuzzle;

import services.AdService;

import x1.a_2;
import x1.l_2;

class InterstitialShowCallback extends l_2 {
    final AndroidLauncher launcher;
    final AdService.ResultCallback callback;
    InterstitialShowCallback(AndroidLauncher launcher, AdService.ResultCallback callback) {
        super();
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public void c(a_2 error) {
        callback.onResult(false);
    }
}
