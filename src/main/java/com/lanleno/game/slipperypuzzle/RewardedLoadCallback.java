/*
 * Rewarded counterpart of InterstitialLoadCallback: a() clears launcher.rewardedAd and b() stores
 * the delivered ad for the next showRewardedAd.
 */
package com.lanleno.game.slipperypuzzle;

import i2.a_2;
import i2.b_2;

import x1.m_2;

class RewardedLoadCallback extends b_2 {
    final AndroidLauncher launcher;
    RewardedLoadCallback(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    public void a(m_2 loadAdError) {
        launcher.rewardedAd = null;
    }

    public void b(a_2 ad) {
        launcher.rewardedAd = ad;
    }
}
