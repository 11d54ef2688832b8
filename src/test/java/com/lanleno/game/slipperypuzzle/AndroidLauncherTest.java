/*
 * Starts AndroidLauncher under Robolectric with network and ad-id permissions granted, then drives
 * the MainGame it hosts with touches on the content view and key events sent to the activity. The
 * tests check four things. Once sign-in answers, the leaderboard and achievement buttons are
 * enabled and start activities for result. Finishing a level reports a score and achievement
 * steps, and on the fifth level played it shows the loaded rewarded ad and loads a new one. The
 * life dialog's ad button refills lives. The launcher answers ad requests when no ad is loaded and
 * when called from another thread. Results are read from launcher fields and from static maps in
 * l_2.
 */
package com.lanleno.game.slipperypuzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.game.MainGame;
import app.game.scene.GameScene;
import app.game.scene.ModeSelectScene;
import app.game.scene.TitleScene;
import app.hud.IconCounter;
import app.levels.Level;
import app.levelui.AdButtonPanel;
import app.levelui.LevelCompleteDialog;
import app.levelui.LifeRecoveryDialog;
import app.levelui.StarsButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import i3.l_2;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import levels.LevelGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ui.ResetButton;

/** The launcher as the phone starts it, with the ad and game-services stand-ins behind it. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private AndroidLauncher launcher;
    private MainGame game;

    @Before
    public void launch() {
        // Granted before the activity is built, so setup runs with them in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, "com.google.android.gms.permission.AD_ID");
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The application listener is the game the launcher hosts.
        game = (MainGame) Gdx.app.getApplicationListener();
        // Lets the first frames run so the title screen exists.
        idle(100);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The first actor of a type on the stage that gets touches first. */
    private static <T> T find(Class<T> type) {
        InputProcessor p = Gdx.input.getInputProcessor();
        Stage stage = (Stage) (p instanceof InputMultiplexer
                ? ((InputMultiplexer) p).getProcessors().first() : p);
        return find(stage.getRoot(), type);
    }

    /**
     * Depth-first, returning the first match in pre-order, or null when nothing under a matches.
     */
    private static <T> T find(Actor a, Class<T> type) {
        if (type.isInstance(a))
            return type.cast(a);
        if (a instanceof Group)
            for (Actor child : ((Group) a).getChildren()) {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    private void tap(Actor a) {
        // Taps the actor's centre, with press and release at the same time and place; unlike
        // ScreenDriver.tap, it does not clip the point to the viewport.
        Vector2 at = a.localToScreenCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
        View view = ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at.x, at.y, 0));
        idle(100);
    }

    private void key(int code) {
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        // Two seconds lets a move's slide finish.
        idle(2000);
    }

    @Test
    public void startsOnTitleAndOpensGameServiceScreensOnceSignedIn() {
        assertTrue(game.getScreen() instanceof TitleScene);
        // Setting the screen directly skips the title screen's own navigation.
        game.setScreen(new ModeSelectScene(game));
        // The buttons wait for the sign-in check, which answers on the main looper.
        Button leaderboardButton = find(find(StarsButton.class), Button.class);
        assertTrue(leaderboardButton.isDisabled());
        idle(100);
        // After the idle, the sign-in answer has arrived and enabled the button.
        assertFalse(leaderboardButton.isDisabled());

        ShadowActivity activity = shadowOf(launcher);
        tap(leaderboardButton);
        ShadowActivity.IntentForResult leaderboard = activity.getNextStartedActivityForResult();
        assertEquals(9004, leaderboard.requestCode);
        // The leaderboard is started for result, with the stars leaderboard id in its extras.
        assertEquals("leaderboard_stars", leaderboard.intent.getStringExtra("leaderboard"));
        // The first Button under AdButtonPanel opens the achievements screen.
        tap(find(find(AdButtonPanel.class), Button.class));
        ShadowActivity.IntentForResult achievements = activity.getNextStartedActivityForResult();
        assertEquals(9003, achievements.requestCode);
        assertNotNull(achievements.intent.getAction());
    }

    @Test
    public void aCompletedLevelReportsThroughTheLauncherAndEveryFifthShowsAnAd() {
        // Four levels already played, so this completion is the fifth and shows a rewarded ad.
        game.progress.levelsPlayed = 4;
        i2.a_2 ad = launcher.rewardedAd;
        assertNotNull(ad);
        game.setScreen(new GameScene(game, new Level(LevelGroup.G1, 0)));
        idle(100);
        key(KeyEvent.KEYCODE_DPAD_UP);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);

        // The launcher records submitted scores and achievement steps in static maps of l_2, keyed
        // by id, which is how the test reads what was reported.
        assertEquals(2L, (long) l_2.Leaderboards.scores.get("leaderboard_stars"));
        assertEquals(1, (int) l_2.Achievements.steps.get("achievement_all_levels_world_a"));
        // The ad was shown and replaced by a new one; the dialog came after it closed.
        assertNotSame(ad, launcher.rewardedAd);
        assertNotNull(find(LevelCompleteDialog.class));
    }

    @Test
    public void theLifeDialogsAdRestoresLives() {
        // One life is below MAX_LIVES, so the dialog has lives to restore.
        game.progress.life = 1;
        game.setScreen(new ModeSelectScene(game));
        idle(100);
        tap(find(IconCounter.class));
        assertNotNull(find(LifeRecoveryDialog.class));
        p2.b_2 ad = launcher.interstitialAd;
        // The tap shows the loaded interstitial; lives become full and a new interstitial replaces
        // the shown one.
        tap(find(ResetButton.class));
        assertEquals(MainGame.MAX_LIVES, game.progress.life);
        assertNotSame(ad, launcher.interstitialAd);
    }

    @Test
    public void withNoAdLoadedBothCallsAnswerAtOnce() {
        // Each call shows the loaded ad, and the load that replaces it fails.
        x1.d_2.failNextLoad = true;
        // Each call uses up the loaded ad; with failNextLoad set, the load that replaces it fails,
        // so both fields are null after the idle.
        launcher.showInterstitialAd(w -> { });
        x1.d_2.failNextLoad = true;
        launcher.showRewardedAd(() -> { });
        idle(100);
        assertNull(launcher.interstitialAd);
        assertNull(launcher.rewardedAd);
        AtomicBoolean closed = new AtomicBoolean();
        // Starts true, so a false proves the callback ran with "not watched".
        boolean[] watched = {true};
        launcher.showInterstitialAd(w -> watched[0] = w);
        launcher.showRewardedAd(() -> closed.set(true));
        // With nothing loaded, both callbacks have already run when the calls return: the
        // interstitial reports not watched and the rewarded ad reports closed.
        assertFalse(watched[0]);
        assertTrue(closed.get());
    }

    @Test
    public void twoShowsFromTheGameThreadShowEachLoadedAdOnce() throws InterruptedException {
        // Interstitials watched, interstitials not watched, rewarded ads closed.
        int[] answers = new int[3];
        // Calls from a thread other than the main one. Only one interstitial is loaded, so one
        // show counts as watched and the other, finding none, as not watched; both rewarded calls
        // end closed.
        Thread gameThread = new Thread(() -> {
            for (int i = 0; i < 2; i++) {
                launcher.showInterstitialAd(w -> answers[w ? 0 : 1]++);
                launcher.showRewardedAd(() -> answers[2]++);
            }
        });
        gameThread.start();
        gameThread.join();
        // Lets work the calls posted to the main looper run before the counts are checked.
        idle(100);
        assertArrayEquals(new int[] {1, 1, 2}, answers);
    }
}
