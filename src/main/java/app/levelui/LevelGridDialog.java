/*
 * Shows a dialog titled with a group's name that holds one CounterPanel per level of that group,
 * in rows of the given column count, wrapped in a BoxActor in the group color.
 */
package app.levelui;

import ui.CounterPanel;
import app.game.MainGame;
import app.levels.Level;
import levels.LevelGroup;
import app.progress.GameProgress.LevelRecord;
import app.util.Levels;

import game.sokoban.BoxActor;

import java.util.List;

import r1.r_2;

public class LevelGridDialog extends StyledDialog {

    public LevelGridDialog(MainGame game, LevelGroup level, int columns) {
        super(level.name, game, level.color);

        r_2 levelGrid = new r_2();
        List<Level> levels = Levels.levelsOf(level);
        int n = levels.size();
        // every level after the first one without stars stays locked
        boolean disable = false;
        for (int i = 0; i < n; i++) {
            // A new row starts at indexes 0, columns, 2·columns and so on; with 4 columns and 10
            // levels the rows hold 4, 4 and 2.
            if (i % columns == 0) {
                levelGrid.P1();
            }

            Level lvl = levels.get(i);
            LevelRecord record = game.progress.getLevelRecord(lvl);
            CounterPanel levelButton = new CounterPanel(game, lvl);
            levelButton.setCounter(record.stars);
            if (disable) {
                levelButton.setActive(true);
            }
            // The flag is set after the check above, so the first starless level is not passed to
            // setActive(true); only the levels after it are.
            if (record.stars == 0) {
                disable = true;
            }
            levelGrid.t1(levelButton).n(8f);
        }

        t1(new BoxActor(levelGrid, game, level.color)).i();
    }
}
