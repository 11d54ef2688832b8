/*
 * Lets the player choose a level group. The constructor builds a Stage on a 240×360 UiViewport and
 * gives it all Gdx input. It then lays out a "Select Mode" title, a back button leading to a new
 * TitleScene, level cards for the groups in enum order, and a footer holding a StarsButton and an
 * AdButtonPanel. Rendering clears to the background color, draws the cursor backdrop, then acts
 * and draws the stage.
 */
package app.game.scene;

import app.util.ThemeColor;
import display.Colors;
import display.UiViewport;

import app.game.MainGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.ScreenUtils;

import levels.LevelGroup;

import app.hud.StatusPanel;

import ui.BackButton;

import app.levelui.AdButtonPanel;
import app.levelui.AnimatedSpriteView;
import app.levelui.LevelCard;
import app.levelui.StarsButton;

public class ModeSelectScene extends ScreenAdapter {
    private final MainGame game;
    private final Stage stage;

    private final AnimatedSpriteView cursor;
    private final StatusPanel title;

    public ModeSelectScene(final MainGame game) {
        this.game = game;

        final UiViewport viewport = new UiViewport(240f, 360f,
                new OrthographicCamera()
        );
        stage = new Stage(viewport, game.renderer);

        // Input moves here as soon as the scene is built, replacing whichever processor the
        // previous scene installed.
        Gdx.input.setInputProcessor(stage);

        cursor = new AnimatedSpriteView(game, ThemeColor.PRIMARY);
        cursor.getColor().a = 0.2f;
        cursor.setSpeedX(16f);
        cursor.setSpeedY(-8f);

        final r1.r_2 root = new r1.r_2();
        root.w1().s1(true);
        root.M1(8f);

        title = new StatusPanel(game);
        title.setStatus("Select Mode");
        root.t1(title).j();
        root.P1();

        final BackButton backBtn = new BackButton(game);
        backBtn.setColor(ThemeColor.PRIMARY);
        backBtn.T(new ClickListener() {
            @Override
            public void clicked(final InputEvent event,
                    final float x,
                    final float y) {
                game.setScreen(new TitleScene(game));
            }
        });
        root.t1(backBtn).k().s(8f);
        root.P1();

        final r1.r_2 modeSelection = new r1.r_2();

        // Cards are added in enum order until one is disabled. Example: with groups A, B
        // (disabled) and C, cards for A and B appear and C is left out.
        final LevelGroup[] modes = LevelGroup.values();
        for (int i = 0; i < modes.length; i++) {
            modeSelection.P1().k();
            final LevelCard entry = new LevelCard(game, modes[i]);
            final r1.b_2 cell = modeSelection.t1(entry);
            // Only cards after the first get s(8f).
            if (i > 0) {
                cell.s(8f);
            }
            // The disabled card itself has already been added, so the first locked group is still
            // listed.
            if (entry.isDisabled()) break;
        }
        root.t1(modeSelection).i().b();
        root.P1();

        final r1.r_2 footer = new r1.r_2();
        footer.t1(new StarsButton(game)).n(8f);
        footer.t1(new AdButtonPanel(game)).n(8f);
        root.t1(footer).e().a();

        stage.addActor(root);
    }

    /**
     * Disposing the stage also disposes the actors it holds.
     */
    @Override public void dispose() {
        title.dispose();
        stage.dispose();
    }

    @Override public void resize(final int w, final int h) {
        cursor.resize(w, h);

        // true recenters the camera whenever the window size changes.
        stage.getViewport().update(w, h, true);
    }

    @Override public void render(float dt) {
        ScreenUtils.clear(
                Colors.background
        );
        cursor.draw(game.renderer);

        stage.act(dt);
        stage.draw();
    }
}
