/*
 * Drives the game and level-select scenes the way a player would, through ScreenDriver. Keys and
 * drags go through the Android activity and view, the main looper is idled so frames and
 * animations run, and the assertions read actors found on the stage that takes input first.
 * play(level) gives each scenario its own driver and a GameScene on a level of group G1. Tests set
 * fields of the game's progress object (life, levelsPlayed, lifeRegenTimeLeft) directly to reach
 * states such as no lives left or a fifth level played. Ad outcomes are answered by hand through
 * the callbacks the driver records.
 */
package app.game.scene;

import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static app.game.scene.ScreenDriver.digits;
import static app.game.scene.ScreenDriver.in;
import static app.game.scene.ScreenDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.levels.Level;
import app.hud.IconCounter;
import app.hud.StatusPanel;
import app.levelui.DigitDisplay;
import app.levelui.LevelCompleteDialog;
import app.levelui.LifeRecoveryDialog;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.List;

import levels.LevelGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.BackButton;
import ui.CancelButton;
import ui.MenuButton;
import ui.ResetButton;

@RunWith(RobolectricTestRunner.class)
public class PlayScreensTest {

    /**
     * Each call builds its own driver and game, so no state carries from one test to the next; the
     * 100 ms idle lets the scene build its actors before the caller looks them up.
     */
    private static ScreenDriver play(int level) {
        ScreenDriver d = new ScreenDriver();
        d.game.setScreen(new GameScene(d.game, new Level(LevelGroup.G1, level)));
        d.idle(100);
        return d;
    }

    @Test
    public void keysAndSwipesMoveTheBoardAndTheHud() throws Exception {
        ScreenDriver d = play(0);
        MenuButton restart = d.find(MenuButton.class);
        // Restart stays disabled until a move has been made.
        assertTrue(restart.isDisabled());
        d.key(KEYCODE_DPAD_UP);
        // digits reads the move counter's private value, so one key press reads 1.
        assertEquals(1, digits(d.find(DigitDisplay.class)));
        // The first move spends one life.
        assertEquals(4, d.game.progress.life);
        // A swipe to the right is the second and last move of the first level.
        d.drag(100, 400, 300, 400);
        // Two seconds lets the slide finish and the complete dialog appear.
        d.idle(2000);
        assertEquals(2, digits(d.find(DigitDisplay.class)));
        assertEquals(1, d.all(LevelCompleteDialog.class).size());
        // Finishing the level gives the spent life back, so life goes from 4 back to 5.
        assertEquals(5, d.game.progress.life);
    }

    @Test
    public void restartAndBackLeaveTheLevel() {
        ScreenDriver d = play(0);
        d.key(KEYCODE_DPAD_UP);
        Object before = d.game.getScreen();
        // With zero lives, the restart button opens the life recovery dialog and keeps the current
        // scene, as the next assertion checks.
        d.game.progress.life = 0;
        d.tap(d.find(MenuButton.class));
        assertTrue(d.game.getScreen() == before && d.all(LifeRecoveryDialog.class).size() == 1);
        d.tap(d.find(CancelButton.class));
        // With lives restored, the same button replaces the scene with a new GameScene.
        d.game.progress.life = 3;
        d.tap(d.find(MenuButton.class));
        assertTrue(d.game.getScreen() instanceof GameScene);
        assertNotSame(before, d.game.getScreen());
        // Kept so the test can check, after leaving, that this panel stops following the life
        // count.
        StatusPanel left = d.find(StatusPanel.class);
        d.tap(d.find(BackButton.class));
        assertTrue(d.game.getScreen() instanceof LevelSelectScene);
        // The level's status panel no longer hears the lives.
        d.game.onFirstMove();
        // The old panel still shows the 3 it had when the level was left.
        assertTrue(texts(left).contains("3"));
    }

    @Test
    public void levelCompleteShowsTheResultAndStartsTheNextLevel() throws Exception {
        ScreenDriver d = play(0);
        d.key(KEYCODE_DPAD_UP);
        d.key(KEYCODE_DPAD_RIGHT);
        // The second move finishes level 0, so the complete dialog is on the stage.
        LevelCompleteDialog dialog = d.find(LevelCompleteDialog.class);
        List<DigitDisplay> numbers = in(dialog, DigitDisplay.class);
        assertTrue(texts(dialog).containsAll(List.of("World A", "Next Level")));
        for (Label l : in(dialog, Label.class))
            assertTrue(l.isVisible());
        assertEquals(1, digits(numbers.get(0)));
        assertEquals(2, digits(numbers.get(1)));
        assertEquals(2, digits(numbers.get(2)));
        assertEquals(2, in(dialog, HorizontalGroup.class).get(0).getChildren().size);
        // The first menu button in the dialog leads to the next level, so World A's level 2 opens.
        d.tap(in(dialog, MenuButton.class).get(0));
        assertTrue(texts(d.stage().getRoot()).contains("World A - 2"));
        // The finished level's screen is gone: a first move spends one life, not two.
        d.key(KEYCODE_DPAD_RIGHT);
        assertEquals(4, d.game.progress.life);
    }

    @Test
    public void lastLevelHasNoNextAndEveryFifthWaitsForAnAd() {
        // Index 2 is the last level of G1, which GameProgressTest shows has three levels.
        ScreenDriver d = play(2);
        // With four levels already played, finishing this one is the fifth, which asks for a
        // rewarded ad before the dialog is shown.
        d.game.progress.levelsPlayed = 4;
        for (int key : new int[] {KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_DOWN,
                KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_UP})
            d.key(key);
        // The dialog waits until the ad is closed.
        assertTrue(d.calls.contains("rewarded"));
        assertTrue(d.all(LevelCompleteDialog.class).isEmpty());
        // Closing the ad lets the complete dialog be added on the next frames.
        d.adClosed.onClosed();
        d.idle(100);
        LevelCompleteDialog dialog = d.find(LevelCompleteDialog.class);
        // On the last level, the next-level button is hidden.
        assertFalse(in(dialog, MenuButton.class).get(0).isVisible());
    }

    @Test
    public void lifeDialogRestoresLivesAfterAWatchedAd() throws Exception {
        ScreenDriver d = new ScreenDriver();
        d.game.progress.life = 0;
        // The test expects the countdown text to contain "2:0", which fits 126 read as seconds
        // (2:06, or 2:05 a second later).
        d.game.progress.lifeRegenTimeLeft = 126;
        d.game.setScreen(new LevelSelectScene(d.game, LevelGroup.G1));
        d.idle(100);
        // Tapping the lives counter opens one dialog.
        d.tap(d.find(IconCounter.class));
        assertEquals(1, d.all(LifeRecoveryDialog.class).size());
        LifeRecoveryDialog dialog = d.find(LifeRecoveryDialog.class);
        d.idle(1000);
        assertEquals(0, digits(in(dialog, DigitDisplay.class).get(0)));
        assertTrue(String.join("", texts(dialog)).contains("2:0"));
        ResetButton ad = in(dialog, ResetButton.class).get(0);
        d.tap(ad);
        // The ad button stays disabled while the ad is pending.
        assertTrue(ad.isDisabled());
        d.adResult.onResult(false);
        // An ad that was not watched enables the button again and gives no lives.
        assertFalse(ad.isDisabled());
        d.tap(ad);
        // A watched ad refills lives to 5, and after a frame the dialog's display shows it.
        d.adResult.onResult(true);
        d.idle(100);
        assertEquals(5, d.game.progress.life);
        assertEquals(5, digits(in(dialog, DigitDisplay.class).get(0)));
        // With lives full, the button is disabled again.
        assertTrue(ad.isDisabled());
        d.tap(in(dialog, CancelButton.class).get(0));
        // Cancel removes the dialog from the stage.
        assertNull(dialog.getStage());
    }
}
