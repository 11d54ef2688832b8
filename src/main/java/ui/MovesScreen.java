/*
 * Builds a stage for one board on a 240 by 360 UI viewport, holding a status line, a back button
 * to the level's group selection, a move counter and a button that starts the level. It listens to
 * game events from construction until dispose. A MoveMadeEvent shows the move count and enables
 * the start button. A LevelCompletedEvent disables both buttons and counts and saves the played
 * level, then, directly or after a rewarded ad, enables them and fades in a completion dialog. The
 * owner drives it through render and resize.
 */
package ui;

import app.game.MainGame;

import game.sokoban.Board;

import app.hud.StatusPanel;
import app.levelui.ColorButton;
import app.levelui.DigitDisplay;
import app.levelui.LevelCompleteDialog;
import app.levelui.LifeRecoveryDialog;
import app.game.scene.GameScene;
import app.game.scene.LevelSelectScene;

import app.event.EventListener;
import game.events.LevelCompletedEvent;
import game.events.MoveMadeEvent;

import app.util.ThemeColor;
import display.UiViewport;
import display.Colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import com.badlogic.gdx.math.Interpolation;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.badlogic.gdx.utils.Disposable;

/** Stage showing the level status, the move count and the navigation buttons of a board. */
public class MovesScreen implements Disposable, EventListener {

    public MovesScreen(final MainGame game, final Board board) {
        this.game = game;
        // Registration lasts until dispose, which must run before events stop reaching this
        // screen.
        game.events.register(this);
		BitmapFont font = game.assets.get("font/default.fnt", BitmapFont.class);

		
        // Construct viewport.
        UiViewport viewport = new UiViewport(240f, 360f,
                new OrthographicCamera());

        // Construct stage.
        stage = new Stage(viewport);

        table = new Table();
        // The table fills the stage with its rows anchored to the top: status, controls, then any
        // completion dialog.
        table.top().setFillParent(true);
        table.pad(8f);
        statusPanel = new StatusPanel(game);
        // The status line shows the toString text of the level data.
        statusPanel.setStatus(board.levelData.toString());
        table.add(statusPanel).growX();
        table.row();
        Table controlPanel = new Table();
        skipButton = new BackButton(game);
        skipButton.setColor(ThemeColor.PRIMARY);
        skipButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
                // Clicks are ignored while the button is disabled, from a level completion until
                // addMove re-enables it.
                if (skipButton.isDisabled())
                    return;
                game.setScreen(new LevelSelectScene(game, board.levelData.group));
            }
        });
        // Three expanding cells pin the back button left, the counter in the centre and the start
        // button right.
        controlPanel.add(skipButton).expand().left();
        movesList = new DigitDisplay(game);
        movesList.setColor(Colors.COUNTER);
        Group movesTable = new VerticalGroup();
        movesTable.addActor(new Label("Moves",
                new Label.LabelStyle(font, Color.WHITE)));
        movesTable.addActor(movesList);
        controlPanel.add(movesTable).expand();
        confirmButton = new MenuButton(game);
        // Starts disabled. It is enabled again by a MoveMadeEvent or once addMove has run.
        confirmButton.setDisabled(true);
        confirmButton.setColor(ThemeColor.PRIMARY);
        confirmButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
                if (confirmButton.isDisabled())
                    return;
                // With no lives left, the recovery dialog opens on this stage instead of the
                // level.
                if (game.progress.life == 0) {
                    new LifeRecoveryDialog(game).show(stage);
                    return;
                }
                game.setScreen(new GameScene(game, board.levelData));
            }
        });
        controlPanel.add(confirmButton).expand().right();
        table.add(controlPanel).growX().padTop(8f);
        table.row();
        
        // Put the table on the stage.
        stage.addActor(table);
    }

    /**
     * Target of the ad callback; it does the same as the direct path.
     */
    private void handleMove(LevelCompletedEvent e) {
        addMove(e.board);
    }
    
    /**
     * Each call appends another completion dialog to the table's last row; earlier dialogs stay.
     */
    private void addMove(Board board) {
        skipButton.setDisabled(false);
        confirmButton.setDisabled(false);
        LevelCompleteDialog complete = new LevelCompleteDialog(game);
        complete.applyResult(board);
        // fadeIn animates from the current alpha to 1, so zeroing alpha first makes the dialog
        // appear from nothing over 0.4 seconds; the zero delay adds no wait.
        complete.getColor().a = 0f;
        complete.addAction(Actions.sequence(
                Actions.parallel(Actions.delay(0),
                        Actions.fadeIn(0.4f, Interpolation.fade))));
        table.add(complete).expandY().top().padTop(8f);
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof LevelCompletedEvent) {
            LevelCompletedEvent e = (LevelCompletedEvent) event;
            // Disabling first keeps both buttons unusable while the result or the ad is pending.
            skipButton.setDisabled(true);
            confirmButton.setDisabled(true);
            game.progress.levelsPlayed++;
            game.progress.save();
            // The count is saved before either path runs. Every fifth move, for example the 5th or
            // 10th, waits until the ad shown through game.adService closes, and all other moves are
            // handled at once.
            if (game.progress.levelsPlayed % 5 == 0) {
                game.adService.showRewardedAd(() -> handleMove(e));
            } else {
                addMove(e.board);
            }
        } else if (event instanceof MoveMadeEvent) {
            MoveMadeEvent e = (MoveMadeEvent) event;
            // Shows the board's moveCount from the event; any move enables the start button.
            movesList.setValue(e.board.moveCount);
            confirmButton.setDisabled(false);
        }
    }

    @Override
    public void dispose() {
        // Unregistering first stops onEvent from touching widgets that are about to be disposed.
        game.events.unregister(this);
        statusPanel.dispose();
        stage.dispose();
    }
    
    public void render(float delta) {
        // Applying this viewport each frame matters when other viewports were applied earlier in
        // the frame.
        stage.getViewport().apply();
        stage.act(delta);
        stage.draw();
    }

    public void resize(int width, int height) {
        // The true argument asks the viewport to centre its camera.
        stage.getViewport().update(width, height, true);
    }

    private final MainGame game;
    public final Stage stage;
    private final Table table;
    private final StatusPanel statusPanel;
    private final ColorButton skipButton;
    private final DigitDisplay movesList;
    private final ColorButton confirmButton;

}
