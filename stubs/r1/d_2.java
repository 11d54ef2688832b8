// Stand-in for libGDX's Dialog under its minified name r1.d_2.
package r1;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;

/** The project overrides u(); getPrefWidth hands on to it. */
public class d_2 extends Dialog {

    public d_2(String title, b0_2.d_2 style) {
        super(title, style.real());
    }

    /** getTitleLabel(), seen through the one minified Label member called on it. */
    public b0_2.TitleLabel U1() {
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

    /** getPrefWidth(). */
    public float u() {
        return super.getPrefWidth();
    }

    @Override
    public float getPrefWidth() {
        return u();
    }

    /** show(stage). */
    public Dialog e2(Stage stage) {
        return show(stage);
    }

    /** remove(). */
    public boolean D0() {
        return remove();
    }

    /** add(actor). */
    public b_2 t1(Actor actor) {
        return new b_2(add(actor));
    }

    /** row(). */
    public b_2 P1() {
        return new b_2(row());
    }
}
