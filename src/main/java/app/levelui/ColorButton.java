/*
 * Keeps one prebuilt style per ThemeColor, so switching color only swaps a style and does not
 * rebuild drawables. Each style starts from the caller's style through the r1.g_2.a_2 constructor.
 * It then overrides fields a, b and e with 48-pixel regions from three adjacent sheet columns, 48
 * pixels lower per color.
 */
package app.levelui;

import app.game.MainGame;
import app.util.ThemeColor;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.utils.IntMap;

import r0.m_2;

public class ColorButton extends r1.g_2 {

    /**
     * Keyed by ordinal() both when filled and when read, so lookups stay consistent if the enum is
     * reordered.
     */
    private final IntMap<r1.g_2.a_2> styles;

    /**
     * Null until setColor first applies a color, so the first call with any color passes the
     * early-return check.
     */
    private ThemeColor currentColor;

    public ColorButton(MainGame game, ImageButtonStyle style) {
        super(style);
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        styles = new IntMap<>();

        r1.a_2.b_2 primaryStyle = new r1.g_2.a_2(style);
        primaryStyle.a = new s1.l_2(new s0.n_2(sheet, 0, 256, 48, 48));
        primaryStyle.b = new s1.l_2(new s0.n_2(sheet, 48, 256, 48, 48));
        primaryStyle.e = new s1.l_2(new s0.n_2(sheet, 96, 256, 48, 48));
        styles.put(ThemeColor.PRIMARY.ordinal(), (r1.g_2.a_2) primaryStyle);

        r1.a_2.b_2 blueStyle = new r1.g_2.a_2(style);
        blueStyle.a = new s1.l_2(new s0.n_2(sheet, 0, 304, 48, 48));
        blueStyle.b = new s1.l_2(new s0.n_2(sheet, 48, 304, 48, 48));
        blueStyle.e = new s1.l_2(new s0.n_2(sheet, 96, 304, 48, 48));
        styles.put(ThemeColor.BLUE.ordinal(), (r1.g_2.a_2) blueStyle);

        r1.a_2.b_2 greenStyle = new r1.g_2.a_2(style);
        greenStyle.a = new s1.l_2(new s0.n_2(sheet, 0, 352, 48, 48));
        greenStyle.b = new s1.l_2(new s0.n_2(sheet, 48, 352, 48, 48));
        greenStyle.e = new s1.l_2(new s0.n_2(sheet, 96, 352, 48, 48));
        styles.put(ThemeColor.GREEN.ordinal(), (r1.g_2.a_2) greenStyle);

        r1.a_2.b_2 yellowStyle = new r1.g_2.a_2(style);
        yellowStyle.a = new s1.l_2(new s0.n_2(sheet, 0, 400, 48, 48));
        yellowStyle.b = new s1.l_2(new s0.n_2(sheet, 48, 400, 48, 48));
        yellowStyle.e = new s1.l_2(new s0.n_2(sheet, 96, 400, 48, 48));
        styles.put(ThemeColor.YELLOW.ordinal(), (r1.g_2.a_2) yellowStyle);

        r1.a_2.b_2 redStyle = new r1.g_2.a_2(style);
        redStyle.a = new s1.l_2(new s0.n_2(sheet, 0, 448, 48, 48));
        redStyle.b = new s1.l_2(new s0.n_2(sheet, 48, 448, 48, 48));
        redStyle.e = new s1.l_2(new s0.n_2(sheet, 96, 448, 48, 48));
        styles.put(ThemeColor.RED.ordinal(), (r1.g_2.a_2) redStyle);

        // Until setColor runs, b2 holds the caller's own style, not one of the colored ones.
        b2(style);
    }

    public void setColor(ThemeColor color) {
        if (currentColor == color) {
            return;
        }

        // Repeated requests for the current color return above without calling b2 again.
        b2(styles.get(color.ordinal()));
        currentColor = color;
    }
}
