/*
 * Shows the title screen. A stage on a 240×360 UiViewport holds an image taken from the sprite
 * sheet and a "Tap to Play!" label. A repeating timer task passes the negation of tapLabel.y0() to
 * tapLabel.P0 every half second. Input is offered first to the stage, then to an adapter that
 * opens a new ModeSelectScene on any touch the stage does not handle. Rendering clears to black,
 * draws the cursor backdrop, then acts and draws the stage; dispose cancels the timer before
 * disposing the stage.
 */
package app.game.scene;

import app.util.ThemeColor;
import display.Colors;
import display.UiViewport;

import app.game.MainGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.Timer;

import app.levelui.AnimatedSpriteView;

public class TitleScene extends ScreenAdapter {
    private final MainGame game;
    private final Stage stage;
    private final AnimatedSpriteView cursor;
    private final Timer.Task blinkTimer;

    public TitleScene(final MainGame game) {
        this.game = game;

        final r0.m_2 spriteSheet = game.assets.u("image/spritesheet.png",
                r0.m_2.class
        );
        final BitmapFont font = game.assets.u("font/default.fnt",
                BitmapFont.class
        );

        final UiViewport viewport = new UiViewport(240f, 360f,
                new OrthographicCamera()
        );
        stage = new Stage(viewport, game.renderer);

        final InputAdapter enterScene = new InputAdapter() {
            @Override
            public boolean touchDown(final int x,
                    final int y,
                    final int pointer,
                    final int button) {
                // Returning true marks the touch as handled. The new ModeSelectScene's constructor
                // replaces this multiplexer as the input processor.
                game.setScreen(new ModeSelectScene(game));
                return true;
            }
        };
        // Order matters: the stage sees each event first, and enterScene gets a touch only when
        // the stage does not handle it.
        Gdx.input.setInputProcessor(
                new InputMultiplexer(stage, enterScene)
        );

        final r1.i_2.a_2 labelStyle = new r1.i_2.a_2(font, Color.WHITE);

        cursor = new AnimatedSpriteView(game, ThemeColor.PRIMARY);
        cursor.getColor().a = 0.2f;
        cursor.setSpeedX(16f);
        cursor.setSpeedY(-8f);

        final r1.r_2 root = new r1.r_2();
        root.w1().s1(true);
        root.N1(16f, 8f, 64f, 8f);

        root.t1(new Image(
                new s0.n_2(spriteSheet, 272, 256, 239, 100)
        )).e().b();
        root.P1();

        final r1.i_2 tapLabel = new r1.i_2("Tap to Play!", labelStyle);
        tapLabel.E(Colors.accent);
        root.t1(tapLabel).e().b();

        // First run after 0.5 s, then every 0.5 s until the task is cancelled.
        blinkTimer = Timer.schedule(new Timer.Task() {
            @Override public void run() {
                tapLabel.P0(!tapLabel.y0());
            }
        }, .5f, .5f);

        stage.addActor(root);
    }

    @Override public void dispose() {
        // Without this cancel the repeating task would keep running after the screen is disposed.
        blinkTimer.cancel();
        stage.dispose();
    }

    @Override public void resize(final int w, final int h) {
        cursor.resize(w, h);

        // true keeps the camera centered on the 240×360 world after a resize.
        stage.getViewport().update(w, h, true);
    }

    @Override public void render(float dt) {
        // Unlike the other scenes, the title screen clears with Color.BLACK rather than the
        // background color.
        ScreenUtils.clear(
                Color.BLACK
        );
        cursor.draw(game.renderer);

        stage.act(dt);
        stage.draw();
    }
}
