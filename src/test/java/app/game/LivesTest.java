/*
 * Checks MainGame's lives through the LivesChangedEvents it posts and the progress it saves: one
 * spent per first move, one given back per completed level, all filled by restoreLives, and one
 * regained per LIFE_PERIOD both while running and across a restart.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.event.LivesChangedEvent;
import app.progress.GameProgress;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivesTest {

    private final List<String> posted = new ArrayList<>();

    private MainGame start() {
        MainGame game = GameHost.start();
        game.events.register(e -> {
            if (e instanceof LivesChangedEvent)
                posted.add(((LivesChangedEvent) e).lives + "/" + ((LivesChangedEvent) e).timeLeft);
        });
        return game;
    }

    @Test
    public void firstMoveSpendsCompletionGivesBackAdRestores() {
        MainGame game = start();
        game.onFirstMove();
        game.onLevelComplete();
        game.onFirstMove();
        game.onFirstMove();
        assertEquals(3, new GameProgress().load().life);
        game.restoreLives();
        // From five: a spend gives 4 and starts the 600-second timer, completion gives 5 and
        // clears it, two spends give 4/600 then 3/600 with the timer kept, and restore gives 5/0.
        assertEquals(List.of("4/600", "5/0", "4/600", "3/600", "5/0"), posted);
        assertEquals(5, new GameProgress().load().life);
    }

    @Test
    public void livesComeBackWhileRunningAndAcrossRestart() {
        MainGame game = start();
        game.onFirstMove();
        game.onFirstMove();
        // Running the main looper for one period lets the game's frames count its seconds down,
        // bringing three lives back to four.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(MainGame.LIFE_PERIOD));
        assertEquals(4, game.progress.life);
        assertEquals(4, new GameProgress().load().life);
        assertEquals("4/600", posted.get(posted.size() - 1));

        // Closed for a period and a half: one life back, half a period left for the next.
        GameProgress saved = new GameProgress().load();
        saved.worldTime = saved.worldTime.minusSeconds(MainGame.LIFE_PERIOD * 3 / 2);
        saved.lifeRegenTimeLeft = MainGame.LIFE_PERIOD;
        saved.life = 3;
        saved.save();
        MainGame restarted = GameHost.start();
        assertEquals(4, restarted.progress.life);
        // 600 left minus 900 elapsed is -300, which buys one life and leaves 300; the delta of 2
        // allows for the seconds between saving and the restart.
        assertEquals(MainGame.LIFE_PERIOD / 2, restarted.progress.lifeRegenTimeLeft, 2);
    }
}
