// Stand-in for libGDX's Button under its minified name r1.a_2.
package r1;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class a_2 extends Button {

    public a_2(b_2 style) {
        super(style.real());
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

    /**
     * Stand-in for ButtonStyle under its minified name a_2.b_2. The project writes a, b and e (up,
     * down, disabled); they go into the real fields when the style reaches libGDX. It extends
     * ImageButtonStyle so that ImageButton's style (r1.g_2.a_2), which the project also uses as
     * an a_2.b_2, can extend it.
     */
    public static class b_2 extends ImageButtonStyle {

        public Drawable a;
        public Drawable b;
        public Drawable e;

        public b_2() {
        }

        b_2(ImageButtonStyle style) {
            super(style instanceof b_2 ? ((b_2) style).real() : style);
        }

        /** This style, with the minified drawables that are set copied into the real fields. */
        ImageButtonStyle real() {
            // Copied only when the button is made, so a later write to a, b or e is never drawn;
            // libGDX's button reads its style each draw.
            if (a != null) {
                up = a;
            }
            if (b != null) {
                down = b;
            }
            if (e != null) {
                disabled = e;
            }
            return this;
        }
    }
}
