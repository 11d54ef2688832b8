/*
 * Builds a green results dialog once and refills it for each finished board through applyResult.
 * It shows the group name and level number, one star image per earned star, the move count against
 * the saved best score, a record label and a next-level button. The button's click reads
 * nextLevel, which only applyResult sets, so applyResult must run before the button can be
 * clicked. With zero lives the click opens a LifeRecoveryDialog instead of starting the next
 * level.
 */
package app.levelui;

import ui.MenuButton;
import app.game.MainGame;
import app.game.scene.GameScene;
import app.levels.Level;
import app.progress.GameProgress.LevelRecord;
import display.Colors;
import app.util.Levels;
import app.util.ThemeColor;

import game.sokoban.Board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import r0.m_2;

import r1.i_2;
import r1.r_2;

public class LevelCompleteDialog extends StyledDialog {

    private final MainGame game;

    private final DigitDisplay scoreDisplay;
    private final DigitDisplay movesDisplay;
    private final DigitDisplay bestDisplay;

    private final i_2 recordLabel;
    private final i_2 scoreLabel;

    private final i_2 nextLevelLabel;
    private final MenuButton nextButton;

    private final HorizontalGroup starBar;
    /**
     * One region shared by every star image added in applyResult.
     */
    private final s0.n_2 iconSprite;

    /**
     * Set only when a board's level is not the last one. On a last level it keeps any earlier
     * value, and the button receives P0(false).
     */
    private Level nextLevel;

    public LevelCompleteDialog(MainGame game) {
        super("Level Complete!", game, ThemeColor.GREEN);
        this.game = game;

        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        iconSprite = new s0.n_2(sheet, 96, 192, 32, 32);
        i_2.a_2 labelStyle = new i_2.a_2(font, Color.WHITE);

        recordLabel = new i_2("New Record!", labelStyle);
        recordLabel.E(Colors.HIGHLIGHT);

        scoreLabel = new i_2("", labelStyle);

        scoreDisplay = new DigitDisplay(game);

        movesDisplay = new DigitDisplay(game);
        movesDisplay.E(Colors.SECONDARY);

        bestDisplay = new DigitDisplay(game);
        bestDisplay.E(Colors.HIGHLIGHT);

        nextLevelLabel = new i_2("Next Level", labelStyle);
        nextLevelLabel.E(Colors.ACTION);
        nextButton = new MenuButton(game);

        starBar = new HorizontalGroup();

        nextButton.setColor(ThemeColor.GREEN);
        nextButton.T(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.progress.life == 0) {
                    // The recovery dialog is given this dialog's n0() through e2; no GameScene is
                    // created on this path.
                    new LifeRecoveryDialog(game).e2(LevelCompleteDialog.this.n0());
                } else {
                    game.setScreen(new GameScene(game, nextLevel));
                }
            }
        });

        // Each row pairs a label with its DigitDisplay; in statsRow a P1() call separates the
        // Moves pair from the Best pair.
        r_2 scoreRow = new r_2();
        scoreRow.t1(scoreLabel).t().s(4f);
        scoreRow.t1(scoreDisplay).t().q(8f);

        r_2 statsRow = new r_2();
        statsRow.t1(new i_2("Moves:", labelStyle)).t().s(4f);
        statsRow.t1(movesDisplay).t().q(8f);
        statsRow.P1().s(4f);
        statsRow.t1(new i_2("Best:", labelStyle)).t().s(8f);
        statsRow.t1(bestDisplay).t().q(8f);

        // Rows are added top to bottom, each after a P1() call: score, stars, stats, record, next
        // label, next button.
        P1().b();
        t1(scoreRow);
        P1().s(8f).b();
        t1(starBar);
        P1().s(8f).b();
        t1(statsRow);
        P1().s(8f).b();
        t1(recordLabel);
        P1().s(16f).b();
        t1(nextLevelLabel);
        P1().n(8f).b();
        t1(nextButton);
    }

    public void applyResult(Board board) {
        // The dialog is reused, so both branches set the moves color, HIGHLIGHT on a changed
        // record and SECONDARY otherwise, replacing any color left from an earlier result.
        recordLabel.P0(board.statsChanged);
        if (board.statsChanged) {
            movesDisplay.E(Colors.HIGHLIGHT);
        } else {
            movesDisplay.E(Colors.SECONDARY);
        }

        scoreLabel.e1(board.levelData.group.name);
        scoreDisplay.setValue(board.levelData.number);
        movesDisplay.setValue(board.moveCount);

        // The best value comes from saved progress, not from the board.
        LevelRecord record = game.progress.getLevelRecord(board.levelData);
        int bestScore = record.bestScore;
        bestDisplay.setValue(bestScore);

        // Clearing first keeps stars from earlier results from piling up; a starCount of zero
        // leaves the bar empty.
        starBar.clear();
        for (int i = 0; i < board.starCount; i++) {
            starBar.addActor(new Image(iconSprite));
        }

        if (board.levelData.last) {
            nextLevelLabel.P0(false);
            nextButton.P0(false);
        } else {
            nextLevelLabel.P0(true);
            nextButton.P0(true);
            nextLevel = Levels.nextLevel(board.levelData);
        }
    }

}
