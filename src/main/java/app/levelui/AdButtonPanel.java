/*
 * Builds a panel holding one image button, cut as three 32-pixel regions from the shared sprite
 * sheet, whose click opens the game service's achievements view. The button starts with a2(true),
 * and only the asynchronous signed-in check changes that, by passing its negated result to a2.
 */
package app.levelui;

import app.game.MainGame;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import r0.m_2;

import r1.r_2;

public class AdButtonPanel extends r_2 {

    private final r1.a_2 button;

    public AdButtonPanel(MainGame game) {
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        r1.a_2.b_2 style = new r1.a_2.b_2();
        style.a = new s1.l_2(new s0.n_2(sheet, 256, 224, 32, 32));
        style.b = new s1.l_2(new s0.n_2(sheet, 288, 224, 32, 32));
        style.e = new s1.l_2(new s0.n_2(sheet, 320, 224, 32, 32));

        button = new r1.a_2(style);
        button.a2(true);
        button.T(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks return early while W1() reports true.
                if (button.W1()) {
                    return;
                }

                game.gameService.showAchievements();
            }
        });
        t1(button);

        game.gameService.isSignedIn().thenAccept(enabled -> this.updateEnabled(enabled));
    }

    private void updateEnabled(Boolean enabled) {
        button.a2(!enabled);
    }
}
