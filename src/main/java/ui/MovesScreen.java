package ui;

import app.core.Game;

import game.sokoban.Board;

import app.hud.StatusPanel;
import app.levelui.ColorButton;
import app.levelui.DigitDisplay;
import app.levelui.LevelCompleteDialog;
import app.levelui.LifeRecoveryDialog;
import app.game.scene.GameScene;
import app.game.scene.LevelSelectScene;

import app.event.GameListener;
import app.event.MoveMade;
import app.event.MovesChanged;

import app.display.ColorScheme;
import app.display.GameViewport;
import app.display.Palette;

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
public class MovesScreen implements Disposable, GameListener {

    /**
     * Registers with game.events here, so dispose must be called to unregister again.
     */
    public MovesScreen(final Game game, final Board board) {
        this.game = game;
        game.events.register(this);
		BitmapFont font = game.assets.get("font/default.fnt", BitmapFont.class);

		
        // Construct viewport.
        GameViewport viewport = new GameViewport(240f, 360f,
                new OrthographicCamera());

        // Construct stage.
        stage = new Stage(viewport);

        table = new Table();
        table.top().setFillParent(true);
        table.pad(8f);
        StatusPanel statusPanel = new StatusPanel(game);
        statusPanel.setStatus(board.levelData.toString());
        table.add(statusPanel).growX();
        table.row();
        Table controlPanel = new Table();
        skipButton = new BackButton(game);
        skipButton.setColorScheme(ColorScheme.PRIMARY);
        skipButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
                if (skipButton.isDisabled())
                    return;
                game.setScreen(new LevelSelectScene(game, board.levelData.pack));
            }
        });
        controlPanel.add(skipButton).expand().left();
        movesList = new DigitDisplay(game);
        movesList.setColor(Palette.COUNTER);
        Group movesTable = new VerticalGroup();
        movesTable.addActor(new Label("Moves",
                new Label.LabelStyle(font, Color.WHITE)));
        movesTable.addActor(movesList);
        controlPanel.add(movesTable).expand();
        confirmButton = new MenuButton(game);
        // Starts disabled. It is enabled again by a MovesChanged event or once addMove has run.
        confirmButton.setDisabled(true);
        confirmButton.setColorScheme(ColorScheme.PRIMARY);
        confirmButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
                if (confirmButton.isDisabled())
                    return;
                if (game.progress.lives == 0) {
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

    private void handleMove(MoveMade e) {
        addMove(e.board);
    }
    
    private void addMove(Board board) {
        skipButton.setDisabled(false);
        confirmButton.setDisabled(false);
        LevelCompleteDialog complete = new LevelCompleteDialog(game);
        complete.setBoard(board);
        // Fades the dialog in over 0.4 seconds.
        complete.addAction(Actions.sequence(
                Actions.parallel(Actions.delay(0),
                        Actions.fadeIn(0.4f, Interpolation.fade))));
        // Every handled move appends another dialog row to the table.
        table.add(complete).expandY().top().padTop(8f);
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof MoveMade) {
            MoveMade e = (MoveMade) event;
            // Both buttons stay disabled until addMove has run for this move.
            skipButton.setDisabled(true);
            confirmButton.setDisabled(true);
            game.progress.moveCount++;
            game.progress.save();
            // The count is saved before either path runs. Every fifth move, for example the 5th or
            // 10th, defers its handling through game.platform.schedule, and all other moves are
            // handled at once.
            if (game.progress.moveCount % 5 == 0) {
                game.platform.schedule(() -> handleMove(e));
            } else {
                addMove(e.board);
            }
        } else if (event instanceof MovesChanged) {
            MovesChanged e = (MovesChanged) event;
            // Shows the board's current move count and enables the confirm button.
            movesList.setNumber(e.board.moves);
            confirmButton.setDisabled(false);
        }
    }

    @Override
    public void dispose() {
        game.events.unregister(this);
        stage.dispose();
    }
    
    /**
     * Applies the viewport, advances the stage actions by the given value as delta time, then
     * draws.
     */
    public void setZoom(float zoom) {
        stage.getViewport().apply();
        stage.act(zoom);
        stage.draw();
    }

    public void dispatchPointer(int xScreen, int yScreen) {
        // Resizes the viewport to the given size and centers its camera.
        stage.getViewport().update(xScreen, yScreen, true);
    }

    private final Game game;
    public final Stage stage;
    private final Table table;
    private final ColorButton skipButton;
    private final DigitDisplay movesList;
    private final ColorButton confirmButton;

}
