/*
 * Shows the level grid for one LevelGroup. The constructor builds a Stage on a 240×360 UiViewport
 * that shares game.renderer, gives that stage all Gdx input, and adds a root layout with a "Select
 * Level" title, a back button and a LevelGridDialog. Clicking back replaces this screen with a new
 * ModeSelectScene. Each frame clears to the background color, draws the animated cursor backdrop,
 * then acts and draws the stage.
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
import com.badlogic.gdx.utils.viewport.Viewport;

import levels.LevelGroup;

import app.hud.StatusPanel;

import ui.BackButton;

import app.levelui.AnimatedSpriteView;
import app.levelui.LevelGridDialog;

public class LevelSelectScene extends ScreenAdapter {
    private final MainGame game;
    private final Stage stage;

    private final AnimatedSpriteView cursor;
    private final StatusPanel title;

    public LevelSelectScene(final MainGame game,
            final LevelGroup mode) {
        this.game = game;

        final r0.m_2 spriteSheet = game.assets.u("image/spritesheet.png",
                r0.m_2.class
        );

        final Viewport viewport = new UiViewport(240f, 360f,
                new OrthographicCamera()
        );
        stage = new Stage(viewport, game.renderer);

        // Input moves to this stage as soon as the scene is constructed, even before it becomes
        // the active screen.
        Gdx.input.setInputProcessor(stage);

        // The cast applies to the difference before the integer division; with a world width of
        // 240 this gives 192 / 64 = 3 columns.
        final int columns = (int) (viewport.getWorldWidth() - 48f) / 64;

        // The backdrop takes the group's own color.
        cursor = new AnimatedSpriteView(game, mode.color);
        cursor.getColor().a = 0.2f;
        cursor.setSpeedX(16f);
        cursor.setSpeedY(-8f);

        final r1.r_2 root = new r1.r_2();
        root.w1().s1(true);
        root.M1(8f);

        title = new StatusPanel(game);
        title.setStatus("Select Level");
        root.t1(title).j();
        root.P1();

        final BackButton backBtn = new BackButton(game);
        backBtn.setColor(ThemeColor.PRIMARY);
        backBtn.T(new ClickListener() {
            @Override
            public void clicked(final InputEvent event,
                    final float x,
                    final float y) {
                // A new ModeSelectScene is built on every click, and its constructor takes input
                // away from this stage.
                game.setScreen(new ModeSelectScene(game));
            }
        });
        root.t1(backBtn).k().s(8f);
        root.P1();

        final LevelGridDialog popup = new LevelGridDialog(game, mode, columns);
        root.t1(popup).i().b().s(8f);

        stage.addActor(root);
    }

    @Override public void dispose() {
        title.dispose();
        stage.dispose();
    }

    @Override public void resize(final int w, final int h) {
        cursor.resize(w, h);

        // true centers the camera on the world, so the layout stays centered after each resize.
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
