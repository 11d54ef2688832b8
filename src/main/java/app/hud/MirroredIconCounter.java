/*
 * Builds the same icon-and-label pair as IconCounter in reverse order, label first and icon
 * second, using a different spritesheet tile.
 */
package app.hud;

import app.game.MainGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import r0.m_2;

import r1.i_2;
import r1.r_2;

import s0.n_2;

public class MirroredIconCounter extends r_2 {

    private final i_2 valueLabel;

    public MirroredIconCounter(MainGame game) {
        m_2 spritesheet = game.assets.u("image/spritesheet.png", m_2.class);
        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);

        // The source values are 0 and 12 * 16 = 192, unlike IconCounter's 16 and 208.
        Image icon = new Image(new n_2(spritesheet, 0, 12 * 16, 16, 16));

        i_2.a_2 style = new i_2.a_2(font, Color.WHITE);
        valueLabel = new i_2("0", style);

        t1(valueLabel);
        // The 2.0 is passed through q on the icon here, where IconCounter uses r.
        t1(icon).q(2.0F);
    }

    public void setValue(int value) {
        valueLabel.f1(value);
    }
}
