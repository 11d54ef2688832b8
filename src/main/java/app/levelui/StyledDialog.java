/*
 * Base dialog framed by a nine-patch cut from a color-specific 32 by 48 sheet sprite, with the
 * default font in style field b. LevelCompleteDialog and LevelGridDialog extend it. createSkin is
 * static because it runs inside the super call, before any field is set.
 */
package app.levelui;

import app.game.MainGame;
import app.util.ThemeColor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import r0.m_2;

import r1.b0_2;

public class StyledDialog extends b0_2 {

    public StyledDialog(String title, MainGame game, ThemeColor color) {
        super(title, createSkin(game, color));

        U1().a1(2);
        Y1(false);
        L(1f, 1f, 1f, 0.9f);
    }

    private static b0_2.d_2 createSkin(MainGame game, ThemeColor frameColor) {
        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        b0_2.d_2 styles = new b0_2.d_2();
        styles.b = font;
        // The fixed borders of 10, 10, 38 and 9 pixels leave a 12 by 1 stretchable centre in the
        // 32 by 48 sprite.
        styles.a = new NinePatchDrawable(new NinePatch(spriteForColor(sheet, frameColor), 10, 10, 38, 9));

        return styles;
    }

    /**
     * All sprites share x 160 and move 48 pixels down per color, equal to each sprite's height, so
     * the frames sit in one column.
     */
    private static s0.n_2 spriteForColor(m_2 sheet, ThemeColor color) {
        return switch (color) {
            case PRIMARY -> new s0.n_2(sheet, 160, 256, 32, 48);
            case BLUE -> new s0.n_2(sheet, 160, 304, 32, 48);
            case GREEN -> new s0.n_2(sheet, 160, 352, 32, 48);
            case YELLOW -> new s0.n_2(sheet, 160, 400, 32, 48);
            case RED -> new s0.n_2(sheet, 160, 448, 32, 48);
        };
    }

}
