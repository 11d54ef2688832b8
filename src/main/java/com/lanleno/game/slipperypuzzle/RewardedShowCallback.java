/*
 * Show listener for one rewarded display that maps both b() and c() to the caller's onClosed, so
 * the caller hears that the ad ended but gets no success flag.
 */
package com.lanleno.game.slipperypuzzle;

import services.AdService;

import x1.a_2;
import x1.l_2;

class RewardedShowCallback extends l_2 {
    final AndroidLauncher launcher;
    final AdService.CloseCallback callback;
    RewardedShowCallback(AndroidLauncher launcher, AdService.CloseCallback callback) {
        super();
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public void b() {
        callback.onClosed();
    }

    /**
     * An error ends the same way as b(), so the caller's flow continues either way.
     */
    @Override
    public void c(a_2 error) {
        callback.onClosed();
    }
}
