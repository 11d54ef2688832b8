/*
 * Android entry activity that starts the game and acts as both its ad service and its
 * game-services bridge. onCreate sets up m_2 and MobileAds, queues the first interstitial and
 * rewarded loads, then hands L a MainGame that holds this activity as both services. The two ad
 * fields are shared with the load callbacks, which set or clear them; each show method takes the
 * ad, clears the field and queues a reload. Achievement and leaderboard enums become string
 * resources whose text goes to the l_2 clients.
 */
package com.lanleno.game.slipperypuzzle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import app.game.MainGame;

import e4.h_2;

import i3.l_2;
import i3.m_2;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import o0.c_2;

import services.AdService;
import services.GameService;

import x1.f_2;

public class AndroidLauncher extends o0.a_2 implements AdService, GameService {
    /**
     * Interstitial that is ready to show, stored by InterstitialLoadCallback.b and cleared by its
     * a or when a show takes it; null means none is ready.
     */
    p2.b_2 interstitialAd;

    /**
     * Rewarded ad that is ready to show, with the same lifecycle through RewardedLoadCallback.
     */
    i2.a_2 rewardedAd;

    /**
     * Covers ten achievements, an all-stars and an all-levels entry for each world A to E; the
     * default branch throws IllegalArgumentException for any other value.
     */
    private String getAchievementString(GameService.Achievement achievement) {
        int stringResId;
        switch (achievement) {
            case WORLD_A_ALL_STARS:
                stringResId = R.string.achievement_all_stars_world_a;
                break;
            case WORLD_A_ALL_LEVELS:
                stringResId = R.string.achievement_all_levels_world_a;
                break;
            case WORLD_B_ALL_STARS:
                stringResId = R.string.achievement_all_stars_world_b;
                break;
            case WORLD_B_ALL_LEVELS:
                stringResId = R.string.achievement_all_levels_world_b;
                break;
            case WORLD_C_ALL_STARS:
                stringResId = R.string.achievement_all_stars_world_c;
                break;
            case WORLD_C_ALL_LEVELS:
                stringResId = R.string.achievement_all_levels_world_c;
                break;
            case WORLD_D_ALL_STARS:
                stringResId = R.string.achievement_all_stars_world_d;
                break;
            case WORLD_D_ALL_LEVELS:
                stringResId = R.string.achievement_all_levels_world_d;
                break;
            case WORLD_E_ALL_STARS:
                stringResId = R.string.achievement_all_stars_world_e;
                break;
            case WORLD_E_ALL_LEVELS:
                stringResId = R.string.achievement_all_levels_world_e;
                break;
            default:
                throw new IllegalArgumentException("Unknown leaderboard: " + achievement);
        }
        // The callers receive the resource text, not the numeric resource ID.
        return getResources().getString(stringResId);
    }

    /**
     * Only STARS maps to a resource: null fails at requireNonNull, and any other value throws
     * IllegalArgumentException.
     */
    private String getLeaderboardString(GameService.Leaderboard leaderboard) {
        int id;
        Objects.requireNonNull(leaderboard);
        if (leaderboard != GameService.Leaderboard.STARS) {
            throw new IllegalArgumentException("Unknown leaderboard: " + leaderboard);
        }
        id = R.string.leaderboard_stars;
        return getResources().getString(id);
    }

    private static void completeWithSignInState(CompletableFuture<Boolean> completable, h_2<i3.b_2> task) {
        // The && short-circuits, so k() is called only once n() is true; any other outcome
        // completes with false.
        completable.complete(task.n() && task.k().a() ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Second stage of isSignedIn: it answers true at once when the first task already reports
     * signed in, and otherwise leaves the answer to the b() task.
     */
    private static void checkSignedInAndComplete(CompletableFuture<Boolean> completable, i3.h_2 client, h_2<i3.b_2> signInTask) {
        if (signInTask.n() && signInTask.k().a()) {
            completable.complete(Boolean.TRUE);
        } else {
            // Not yet authenticated: try an explicit sign-in before answering.
            client.b().b(task -> { AndroidLauncher.completeWithSignInState(completable, task); });
        }
    }

    /**
     * Returns the future before anything is known, and task listeners complete it later. For
     * example, if a() reports not signed in and b() then reports signed in, the result is true; if
     * both report not signed in, it is false.
     */
    @Override
    public CompletableFuture<Boolean> isSignedIn() {
        CompletableFuture<Boolean> completable = new CompletableFuture();
        i3.h_2 client = l_2.b(this);
        h_2<i3.b_2> task = client.a();
        // The client is captured so that checkSignedInAndComplete can start the second attempt on
        // the same client.
        task.b(t -> { AndroidLauncher.checkSignedInAndComplete(completable, client, t); });

        return completable;
    }

    /**
     * Opens the achievements screen once the l_2.a task hands over its Intent.
     */
    @Override
    public void showAchievements() {
        final h_2<Intent> future = l_2.a(this).a();
        future.e((Intent intent) -> { startSignInIntent(intent); });
    }

    /**
     * Request code 9003 keeps this result apart from the leaderboard screen's 9004.
     */
    private void startSignInIntent(Intent intent) {
        startActivityForResult(intent, 9003);
    }

    @Override
    public void unlockAchievement(GameService.Achievement achievement) {
        // The name is resolved first, so an unmapped achievement throws before the client is
        // called.
        l_2.a(this).b(getAchievementString(achievement));
    }

    @Override
    public void incrementAchievement(GameService.Achievement achievement, int steps) {
        // steps is passed through as it is, with no range check here.
        l_2.a(this).c(getAchievementString(achievement), steps);
    }

    private void startLeaderboardIntent(Intent intent) {
        startActivityForResult(intent, 9004);
    }

    /**
     * getLeaderboardString runs before l_2.c is called, so a leaderboard other than STARS throws
     * without touching the client.
     */
    @Override
    public void showLeaderboard(GameService.Leaderboard leaderboard) {
        h_2<Intent> future = l_2.c(this).b(getLeaderboardString(leaderboard));
        future.e((Intent intent) -> { startLeaderboardIntent(intent); });
    }

    @Override
    public void submitScore(GameService.Leaderboard leaderboard, int score) {
        // score is passed through unchanged; the leaderboard mapping is the same as in
        // showLeaderboard.
        l_2.c(this).a(getLeaderboardString(leaderboard), score);
    }

    /**
     * Loads the next interstitial ad; {@link InterstitialLoadCallback} stores it.
     */
    private void loadInterstitialAd() {
        // The load is asynchronous, so interstitialAd stays null until the callback fires, and a
        // show in that window reports false.
        p2.b_2.b(
            /* context= */ this,
            /* adUnitId= */ "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY",
            new f_2.a_2().c(),
            new InterstitialLoadCallback(this));
    }

    /**
     * Uses each ad once: the field is cleared before the UI-thread show is queued, so a second
     * call before the reload finishes finds no ad.
     */
    @Override
    public void showInterstitialAd(final AdService.ResultCallback callback) {
        if (interstitialAd != null) {
            final p2.b_2 ad = interstitialAd;
            interstitialAd = null;
            runOnUiThread(
                () -> {
                    // The show callback is attached before d is called, so its failure path can
                    // report false to the caller.
                    ad.c(new InterstitialShowCallback(this, callback));
                    ad.d(
                            AndroidLauncher.this,
                            (p2.a_2 rewardItem) -> {
                                // The true result comes only from this listener.
                                callback.onResult(true);
                            });
                }
            );
        } else {
            // With no ad ready, the caller gets false straight away on the calling thread.
            callback.onResult(false);
        }
        // A reload is queued in both branches, so a used ad is replaced and a missing one is
        // requested again.
        loadInterstitialAdOnUiThread();
    }

    /**
     * Loads the next rewarded ad; {@link RewardedLoadCallback} stores it.
     */
    private void loadRewardedAd() {
        // Same pattern as the interstitial load, with RewardedLoadCallback storing the result in
        // rewardedAd.
        i2.a_2.b(
            /* context= */ this,
            /* adUnitId= */ "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ",
            new f_2.a_2().c(),
            new RewardedLoadCallback(this));
    }

    /**
     * Posts the load to the UI thread, so show methods called from other threads can trigger it.
     */
    private void loadRewardedAdOnUiThread() {
        runOnUiThread(() -> { loadRewardedAd(); });
    }

    private void loadInterstitialAdOnUiThread() {
        runOnUiThread(() -> { loadInterstitialAd(); });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Request internet permission.
        while (checkSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.INTERNET}, 0);
        }

        // Request permissions.
        while (checkSelfPermission("com.google.android.gms.permission.AD_ID") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {"com.google.android.gms.permission.AD_ID"}, 0);
        }

    	m_2.a(this);

        MobileAds.a(this);

        // Create an interstitial ad request.
        loadInterstitialAdOnUiThread();

        // Create a rewarded ad request.
        loadRewardedAdOnUiThread();

        // Both service fields are set before L receives the game, so the game never sees them
        // unset.
        c_2 config = new c_2();
        MainGame initializer = new MainGame();
        initializer.adService = this;
        initializer.gameService = this;
        L(initializer, config);
    }

    /**
     * Same take, clear and reload pattern as showInterstitialAd, but the caller only learns that
     * the ad closed, never whether a reward was earned.
     */
    @Override
    public void showRewardedAd(final AdService.CloseCallback callback) {
        if (rewardedAd != null) {
            // Cleared before the show is queued so the same ad can't be shown twice.
            final i2.a_2 ad = rewardedAd;
            rewardedAd = null;
            runOnUiThread(
                () -> {
                    // Attached before e is called, so both the b and c paths of
                    // RewardedShowCallback reach the caller.
                    ad.c(new RewardedShowCallback(this, callback));
                    ad.e(AndroidLauncher.this);
                }
            );
        } else {
            // With no ad ready, the caller is told the ad closed, straight away on the calling
            // thread.
            callback.onClosed();
        }
        // A reload is queued whether or not an ad was shown.
        loadRewardedAdOnUiThread();
    }
}
