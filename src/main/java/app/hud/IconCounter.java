/*
 * Pairs an icon cut from the spritesheet with a white label that starts at "0"; setValue passes
 * each new int to that label.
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

public class IconCounter extends r_2 {

    private final i_2 valueLabel;

    public IconCounter(MainGame game) {
        m_2 spritesheet = game.assets.u("image/spritesheet.png", m_2.class);
        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);

        // The source values are 16 and 16 * 13 = 208, then 16 by 16.
        Image icon = new Image(new n_2(spritesheet, 16, 16 * 13, 16, 16));

        i_2.a_2 style = new i_2.a_2(font, Color.WHITE);
        valueLabel = new i_2("0", style);

        // The icon is added before the label; MirroredIconCounter adds them in the opposite order.
        t1(icon).r(2.0F);
        t1(valueLabel);
    }

    public void setValue(int value) {
        valueLabel.f1(value);
    }
}
