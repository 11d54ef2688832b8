package app.game.scene;

import display.ColorScheme;
import display.Colors;
import display.UiViewport;

import game.Game;

import j0.i_2;
import j0.s_2;

import app.levelui.AnimatedSpriteView;

/**
 * Opening screen with a logo and a blinking prompt; any touch goes to mode selection.
 */
public class TitleScene extends s_2 {
    private final Game game;
    private final p1.h_2 stage;
    private final AnimatedSpriteView cursor;
    private final t1.t0_2.a_2 blinkTimer;

    public TitleScene(final Game game) {
        this.game = game;

        final r0.m_2 spriteSheet = game.assets.u("image/spritesheet.png",
                r0.m_2.class
        );
        final s0.c_2 font = game.assets.u("font/default.fnt",
                s0.c_2.class
        );

        final UiViewport viewport = new UiViewport(240f, 360f,
                new r0.j_2()
        );
        stage = new p1.h_2(viewport, game.renderer);

        final j0.l_2 enterScene = new j0.l_2() {
            @Override
            public boolean k(final int x,
                    final int y,
                    final int pointer,
                    final int button) {
                game.setScreen(new ModeSelectScene(game));
                // Returning true marks the touch as handled.
                return true;
            }
        };
        i_2.d.a(
                new j0.m_2(stage, enterScene)
        );

        final r1.i_2.a_2 labelStyle = new r1.i_2.a_2(font, r0.b_2.e);

        cursor = new AnimatedSpriteView(game, ColorScheme.PRIMARY);
        cursor.getColor().a = 0.2f;
        cursor.setSpeedX(16f);
        cursor.setSpeedY(-8f);

        final r1.r_2 root = new r1.r_2();
        root.w1().s1(true);
        root.N1(16f, 8f, 64f, 8f);

        // Logo region of the sprite sheet at 272,256, 239 by 100 pixels.
        root.t1(new r1.f_2(
                new s0.n_2(spriteSheet, 272, 256, 239, 100)
        )).e().b();
        root.P1();

        final r1.i_2 tapLabel = new r1.i_2("Tap to Play!", labelStyle);
        tapLabel.E(Colors.accent);
        root.t1(tapLabel).e().b();

        // The prompt starts after 0.5 seconds and toggles every 0.5 seconds.
        blinkTimer = t1.t0_2.d(new t1.t0_2.a_2() {
            @Override public void run() {
                tapLabel.P0(!tapLabel.y0());
            }
        }, .5f, .5f);

        stage.O(root);
    }

    @Override public void a() {
        // The repeating timer is cancelled first so it no longer touches the label once the stage
        // is disposed.
        blinkTimer.a();
        stage.a();
    }

    @Override public void d(final int w, final int h) {
        cursor.setPosition(w, h);

        stage.h0().o(w, h, true);
    }

    @Override public void e(float dt) {
        // Unlike the other scenes, the title screen clears with r0.b_2.i rather than the
        // background color.
        t1.h0_2.b(
                r0.b_2.i
        );
        cursor.draw(game.renderer);

        stage.M(dt);
        stage.X();
    }
}
