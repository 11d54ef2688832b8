/*
 * Load listener for interstitials: a() clears launcher.interstitialAd and b() stores the delivered
 * ad there, and AndroidLauncher reads that field to decide whether it can show an ad.
 */
package com.lanleno.game.slipperypuzzle;

import p2.b_2;
import p2.c_2;

import x1.m_2;

class InterstitialLoadCallback extends c_2 {
    final AndroidLauncher launcher;
    InterstitialLoadCallback(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public void a(m_2 loadAdError) {
        launcher.interstitialAd = null;
    }

    @Override
    public void b(b_2 ad) {
        launcher.interstitialAd = ad;
    }
}
