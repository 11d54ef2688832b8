// Stand-in for libGDX's Label under its minified name r1.i_2.
package r1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class i_2 extends Label {

    public i_2(CharSequence text, LabelStyle style) {
        super(text, style);
    }

    /** setText(text). */
    public void e1(CharSequence text) {
        setText(text);
    }

    /** setText(value). */
    public boolean f1(int value) {
        return setText(value);
    }

    /** setWrap(wrap). */
    public void g1(boolean wrap) {
        setWrap(wrap);
    }

    /** setColor(color). */
    public void E(Color color) {
        setColor(color);
    }

    /** setVisible(visible). */
    public void P0(boolean visible) {
        setVisible(visible);
    }

    /** isVisible(). */
    public boolean y0() {
        return isVisible();
    }

    /** Stand-in for LabelStyle under its minified name i_2.a_2. */
    public static class a_2 extends LabelStyle {

        public a_2(BitmapFont font, Color fontColor) {
            super(font, fontColor);
        }
    }
}
