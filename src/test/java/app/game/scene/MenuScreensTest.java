/*
 * Drives the menu screens through a ScreenDriver, tapping and dragging on their actors, and checks
 * what they show and where they lead: title to mode select and back, group cards with cleared
 * percent, star total and locking, service buttons that wait for sign-in, level rows with lit
 * stars and locks, the life dialog when no lives are left, and that a screen left behind stops
 * hearing events.
 */
package app.game.scene;

import static app.game.scene.ScreenDriver.in;
import static app.game.scene.ScreenDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.hud.StatusPanel;
import app.levels.Level;
import app.levelui.AdButtonPanel;
import app.levelui.ColorButton;
import app.levelui.CounterDisplay;
import app.levelui.LevelCard;
import app.levelui.LifeRecoveryDialog;
import app.levelui.StarsButton;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.List;

import levels.LevelGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.BackButton;
import ui.CounterPanel;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /** Gives a level stars and lets the progress total them again. */
    private static void solve(ScreenDriver d, int level, int stars) {
        d.game.progress.getLevelRecord(new Level(LevelGroup.G1, level)).stars = stars;
        d.game.progress.save().load();
    }

    @Test
    public void titleLeadsToModeSelectAndBack() {
        ScreenDriver d = new ScreenDriver();
        assertTrue(d.game.getScreen() instanceof TitleScene);
        // A drag that starts and ends at one point acts as a tap on the title.
        d.drag(240, 400, 240, 400);
        assertTrue(d.game.getScreen() instanceof ModeSelectScene);
        // A fresh game: the first group open at 0%, the second locked and masked; none after it.
        List<LevelCard> cards = d.all(LevelCard.class);
        assertEquals(2, cards.size());
        assertFalse(cards.get(0).isDisabled());
        assertTrue(texts(cards.get(0)).contains("0%"));
        assertTrue(cards.get(1).isDisabled());
        assertEquals(List.of("????? ?"), texts(cards.get(1)));
        // Tapping the locked card's button leaves the screen where it is.
        d.tap(in(cards.get(1), ColorButton.class).get(0));
        assertTrue(d.game.getScreen() instanceof ModeSelectScene);
        StatusPanel left = d.find(StatusPanel.class);
        d.tap(d.find(BackButton.class));
        assertTrue(d.game.getScreen() instanceof TitleScene);
        // The panel of the screen left hears no more events: a spent life doesn't reach it.
        d.game.onFirstMove();
        // The dropped panel still shows its five lives, not the four left after the spend.
        assertTrue(texts(left).contains("5"));
    }

    @Test
    public void modeCardsShowProgressAndServiceButtonsWaitForSignIn() {
        ScreenDriver d = new ScreenDriver();
        solve(d, 0, 2);
        d.game.setScreen(new ModeSelectScene(d.game));
        // Idles before reading the new screen, since the screen it replaced is disposed only after
        // a frame.
        d.idle(100);
        // One of three levels cleared: integer percent.
        assertTrue(texts(d.all(LevelCard.class).get(0)).contains("33%"));
        solve(d, 1, 1);
        solve(d, 2, 2);
        d.game.setScreen(new ModeSelectScene(d.game));
        d.idle(100);
        List<LevelCard> cards = d.all(LevelCard.class);
        // A cleared group shows its star total and opens the next group.
        assertTrue(texts(cards.get(0)).contains("5"));
        // All three G1 levels are cleared, reaching its unlock threshold, so G2 opens and a third
        // card follows for G3.
        assertEquals(3, cards.size());
        assertFalse(cards.get(1).isDisabled());

        Button leaderboard = in(d.find(StarsButton.class), Button.class).get(0);
        Button achievements = in(d.find(AdButtonPanel.class), Button.class).get(0);
        // Both stay disabled while the sign-in future is pending, and taps on them reach no
        // service call.
        assertTrue(leaderboard.isDisabled() && achievements.isDisabled());
        d.tap(leaderboard);
        d.tap(achievements);
        assertTrue(d.calls.isEmpty());
        // Completing the future with true enables both buttons.
        d.signedIn.complete(true);
        d.tap(leaderboard);
        d.tap(achievements);
        assertEquals(List.of("leaderboard STARS", "achievements"), d.calls);
    }

    @Test
    public void levelSelectLocksLevelsAfterTheFirstUnsolved() {
        ScreenDriver d = new ScreenDriver();
        solve(d, 0, 2);
        d.game.setScreen(new ModeSelectScene(d.game));
        d.idle(100);
        d.tap(in(d.all(LevelCard.class).get(0), ColorButton.class).get(0));
        assertTrue(d.game.getScreen() instanceof LevelSelectScene);
        // One row per level of G1.
        List<CounterPanel> levels = d.all(CounterPanel.class);
        assertEquals(3, levels.size());
        // Lit stars are drawn at full alpha and dimmed ones at 0.25, so this counts the two stars
        // of level 0.
        int lit = 0;
        for (Image star : in(in(levels.get(0), CounterDisplay.class).get(0), Image.class))
            lit += star.getColor().a == 1f ? 1 : 0;
        assertEquals(2, lit);
        assertFalse(in(levels.get(1), ColorButton.class).get(0).isDisabled());
        // Level 1, the first unsolved, is open; level 2 after it is locked.
        assertTrue(in(levels.get(2), ColorButton.class).get(0).isDisabled());

        // With no lives a level opens the life dialog instead.
        d.game.progress.life = 0;
        d.tap(in(levels.get(1), ColorButton.class).get(0));
        assertTrue(d.game.getScreen() instanceof LevelSelectScene);
        assertEquals(1, d.all(LifeRecoveryDialog.class).size());
        d.game.progress.life = 5;
        // With lives back and the dialog gone, the same tap starts the level.
        d.all(LifeRecoveryDialog.class).get(0).remove();
        d.tap(in(levels.get(1), ColorButton.class).get(0));
        assertTrue(d.game.getScreen() instanceof GameScene);

        d.game.setScreen(new LevelSelectScene(d.game, LevelGroup.G1));
        d.idle(100);
        StatusPanel left = d.find(StatusPanel.class);
        d.tap(d.find(BackButton.class));
        assertTrue(d.game.getScreen() instanceof ModeSelectScene);
        d.game.onFirstMove();
        // Leaving the level select also stops its panel hearing the spent life.
        assertTrue(texts(left).contains("5"));
    }
}
