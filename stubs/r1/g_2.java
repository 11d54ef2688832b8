// Stand-in for libGDX's ImageButton under its minified name r1.g_2.
package r1;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class g_2 extends ImageButton {

    public g_2(ImageButtonStyle style) {
        super(style instanceof r1.a_2.b_2 ? ((r1.a_2.b_2) style).real() : style);
    }

    /** setStyle(style). */
    public void b2(ButtonStyle style) {
        setStyle(style instanceof r1.a_2.b_2 ? ((r1.a_2.b_2) style).real() : style);
    }

    /** addListener(listener). */
    public boolean T(EventListener listener) {
        return addListener(listener);
    }

    /** isDisabled(). */
    public boolean W1() {
        return isDisabled();
    }

    /** setDisabled(disabled). */
    public void a2(boolean disabled) {
        setDisabled(disabled);
    }

    /** setVisible(visible). */
    public void P0(boolean visible) {
        setVisible(visible);
    }

    /**
     * Stand-in for ImageButtonStyle under its minified name g_2.a_2. The project writes p and s
     * (imageUp, imageDisabled) besides a_2.b_2's fields; they go into the real fields when the
     * style reaches libGDX.
     */
    public static class a_2 extends r1.a_2.b_2 {

        public Drawable p;
        public Drawable s;

        public a_2() {
        }

        public a_2(ImageButtonStyle style) {
            super(style);
        }

        @Override
        ImageButtonStyle real() {
            super.real();
            // A null p leaves imageUp as it was, and p is copied only when the style is handed
            // over, so later writes to p are not seen; in libGDX, imageUp is the field the button
            // reads.
            if (p != null) {
                imageUp = p;
            }
            if (s != null) {
                imageDisabled = s;
            }
            return this;
        }
    }
}
