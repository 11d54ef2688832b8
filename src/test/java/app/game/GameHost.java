/*
 * Starts a MainGame in a Robolectric activity and acts as its game service, recording unlock,
 * increment and score calls as strings so tests can compare them in order.
 */
package app.game;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.robolectric.Robolectric;

import services.GameService;

/** Runs a MainGame on the launcher's backend, with a game service that records its calls. */
public class GameHost extends o0.a_2 implements GameService {
    public final MainGame game = new MainGame();
    public final List<String> calls = new ArrayList<>();

    public static MainGame start() {
        // setup runs onCreate, so the returned game already has this host as its game service.
        return Robolectric.buildActivity(GameHost.class).setup().get().game;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        game.gameService = this;
        L(game, new o0.c_2());
    }

    @Override public CompletableFuture<Boolean> isSignedIn() {
        // Already completed with false, so with this host the player is never signed in.
        return CompletableFuture.completedFuture(false);
    }
    @Override public void showAchievements() {}
    @Override public void unlockAchievement(Achievement a) { calls.add("unlock " + a); }
    @Override public void incrementAchievement(Achievement a, int steps) {
        calls.add(a + " " + steps);
    }
    @Override public void showLeaderboard(Leaderboard l) {}
    @Override public void submitScore(Leaderboard l, int score) { calls.add(l + " " + score); }
}
