/*
 * Builds a panel with one image button, cut from three 32-pixel sheet regions, whose click opens
 * the game service's STARS leaderboard. It follows the same pattern as AdButtonPanel, with
 * different regions and a different action.
 */
package app.levelui;

import app.game.MainGame;
import services.GameService;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import r0.m_2;

import r1.r_2;

public class StarsButton extends r_2 {

    private final r1.a_2 button;

    public StarsButton(MainGame game) {
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        r1.a_2.b_2 style = new r1.a_2.b_2();
        style.a = new s1.l_2(new s0.n_2(sheet, 160, 224, 32, 32));
        style.b = new s1.l_2(new s0.n_2(sheet, 192, 224, 32, 32));
        style.e = new s1.l_2(new s0.n_2(sheet, 224, 224, 32, 32));

        button = new r1.a_2(style);
        // Starts with a2(true). Only the signed-in future's completion changes it, by passing its
        // negated result to a2, and clicks return early while W1() reports true.
        button.a2(true);
        button.T(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (button.W1()) {
                    return;
                }

                game.gameService.showLeaderboard(GameService.Leaderboard.STARS);
            }
        });
        t1(button);

        game.gameService.isSignedIn().thenAccept(enabled -> this.updateEnabled(enabled));
    }

    private void updateEnabled(Boolean enabled) {
        button.a2(!enabled);
    }
}
