/*
 * Builds a MainGame with recording ad and game services, starts it inside a Robolectric activity,
 * and gives tests player-level actions. The services append a name to calls and keep the latest ad
 * callback, so a test can answer it later; isSignedIn returns a future the test completes. Host
 * takes its game from a static field that the constructor sets just before building the activity,
 * so drivers must be built one at a time. Each action sends Android key or touch events to the
 * activity or its content view and then idles the main looper so the game handles them; lookups
 * walk the actor tree of the stage that gets input first.
 */
package app.game.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.game.MainGame;
import app.levelui.DigitDisplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.robolectric.Robolectric;

import services.AdService;
import services.GameService;

/** Runs the game in the engine stand-in with recording services, and drives it as a player. */
class ScreenDriver {

    /** Starts the game given by the test. */
    public static class Host extends o0.a_2 {
        /**
         * Static because Robolectric creates the activity itself; the constructor sets it just
         * before building the activity.
         */
        static MainGame game;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // super.onCreate runs first, then the game from the static field is passed on together
            // with a new o0.c_2.
            L(game, new o0.c_2());
        }
    }

    final MainGame game = new MainGame();
    /** Service calls in order. */
    final List<String> calls = new ArrayList<>();
    /**
     * Never completed here; a test completes it to answer the sign-in check.
     */
    final CompletableFuture<Boolean> signedIn = new CompletableFuture<>();
    /**
     * Callback of the latest interstitial request; a test calls it with true or false to say
     * whether the ad was watched.
     */
    AdService.ResultCallback adResult;
    /**
     * Callback of the latest rewarded request; a test calls it to close the ad.
     */
    AdService.CloseCallback adClosed;
    private final Host host;

    ScreenDriver() {
        game.adService = new AdService() {
            @Override public void showInterstitialAd(ResultCallback callback) {
                calls.add("interstitial");
                adResult = callback;
            }
            @Override public void showRewardedAd(CloseCallback callback) {
                calls.add("rewarded");
                adClosed = callback;
            }
        };
        game.gameService = new GameService() {
            @Override public CompletableFuture<Boolean> isSignedIn() { return signedIn; }
            @Override public void showAchievements() { calls.add("achievements"); }
            @Override public void unlockAchievement(Achievement a) { calls.add("unlock " + a); }
            @Override public void incrementAchievement(Achievement a, int n) { calls.add("increment " + a); }
            @Override public void showLeaderboard(Leaderboard l) { calls.add("leaderboard " + l); }
            @Override public void submitScore(Leaderboard l, int score) { calls.add("score " + score); }
        };
        // Must be set before buildActivity, because setup runs onCreate, which reads it.
        Host.game = game;
        host = Robolectric.buildActivity(Host.class).setup().get();
        // Lets the first frames run so the first screen exists before tests look at it.
        idle(100);
    }

    void idle(long millis) {
        // Robolectric's main looper only runs tasks when idled; idleFor moves the clock on and
        // runs every task that falls due, which is how frames and delayed game work happen here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The stage that gets touches first. */
    Stage stage() {
        InputProcessor p = Gdx.input.getInputProcessor();
        // With a multiplexer, its first processor is taken as the stage; the cast throws if that
        // processor is not a Stage.
        return (Stage) (p instanceof InputMultiplexer ? ((InputMultiplexer) p).getProcessors().first() : p);
    }

    /** The actors of a type on the stage, in drawing order. */
    <T extends Actor> List<T> all(Class<T> type) {
        return in(stage().getRoot(), type);
    }

    <T extends Actor> T find(Class<T> type) {
        // Throws IndexOutOfBoundsException when no actor of the type is on the stage.
        return all(type).get(0);
    }

    /** The actors of a type under an actor, itself included. */
    static <T extends Actor> List<T> in(Actor a, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Pre-order walk: a parent comes before its children, and children follow their list
        // order.
        if (type.isInstance(a))
            found.add(type.cast(a));
        if (a instanceof Group)
            for (Actor child : ((Group) a).getChildren())
                found.addAll(in(child, type));
        return found;
    }

    /** The texts of the labels under an actor. */
    static List<String> texts(Actor a) {
        List<String> texts = new ArrayList<>();
        for (Label l : in(a, Label.class))
            texts.add(l.getText().toString());
        return texts;
    }

    /** The number a digit display shows. */
    static int digits(DigitDisplay d) throws ReflectiveOperationException {
        // Reads the private field by reflection; if it is missing, the exception fails the test.
        Field f = DigitDisplay.class.getDeclaredField("value");
        f.setAccessible(true);
        return f.getInt(d);
    }

    /** Taps the middle of the part of the actor that is on the screen, then lets frames run. */
    void tap(Actor actor) {
        // Screen coordinates grow downward, so the actor's top edge has the smaller y.
        Vector2 top = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight()));
        Vector2 bottom = actor.localToScreenCoordinates(new Vector2(0, 0));
        Viewport v = actor.getStage().getViewport();
        float screenTop = Gdx.graphics.getHeight() - v.getScreenY() - v.getScreenHeight();
        // Clamps the actor's span to the viewport and takes the middle. With a viewport from 0 to
        // 800 and an actor from 750 to 850, y = (750 + 800) / 2 = 775, inside the visible part.
        float y = (Math.max(top.y, screenTop) + Math.min(bottom.y, screenTop + v.getScreenHeight())) / 2;
        // A drag that does not move is a tap.
        drag(top.x, y, top.x, y);
    }

    /** A touch from one point to another over 100 ms. */
    void drag(float x0, float y0, float x1, float y1) {
        // Touches go to the first child of the activity's content frame.
        View view = ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // All three events share down time t, and the move comes halfway at 50 ms, so the game
        // sees motion between press and release.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        idle(50);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        idle(50);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        // Gives the game time to handle the release.
        idle(100);
    }

    /** Presses and releases a key, then lets the board settle. */
    void key(int code) {
        // Keys go through the activity's key dispatch, as hardware keys would, rather than to a
        // view.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        // Two seconds lets a move's slide finish before the caller checks the board.
        idle(2000);
    }
}
