// Stand-in for libGDX's Window under its minified name r1.b0_2.
package r1;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class b0_2 extends Window {

    public b0_2(String title, d_2 style) {
        super(title, style.real());
    }

    /** getTitleLabel(), seen through the one minified Label member called on it. */
    public TitleLabel U1() {
        return getTitleLabel()::setAlignment;
    }

    /** setMovable(movable). */
    public void Y1(boolean movable) {
        setMovable(movable);
    }

    /** setColor(r, g, b, a). */
    public void L(float r, float g, float b, float a) {
        setColor(r, g, b, a);
    }

    /** add(actor). */
    public r1.b_2 t1(Actor actor) {
        return new r1.b_2(add(actor));
    }

    /** row(). */
    public r1.b_2 P1() {
        return new r1.b_2(row());
    }

    /** getStage(). */
    public Stage n0() {
        return getStage();
    }

    /** The real title Label, which the Window makes itself. */
    public interface TitleLabel {

        /** setAlignment(alignment). */
        void a1(int alignment);
    }

    /**
     * Stand-in for WindowStyle under its minified name b0_2.d_2. The project writes a and b
     * (background, titleFont); they go into the real fields when the style reaches libGDX.
     */
    public static class d_2 extends WindowStyle {

        public Drawable a;
        public BitmapFont b;

        /** This style, with the minified fields that are set copied into the real ones. */
        WindowStyle real() {
            // Copied only when the window is made, so a later write to a or b is not seen;
            // libGDX's window reads its style each draw.
            if (a != null) {
                background = a;
            }
            if (b != null) {
                titleFont = b;
            }
            return this;
        }
    }
}
