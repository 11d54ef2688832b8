// Stand-in for libGDX's Table under its minified name r1.r_2.
package r1;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** The project overrides Q(delta); act hands on to it. */
public class r_2 extends Table {

    /** add(actor). */
    public b_2 t1(Actor actor) {
        return new b_2(add(actor));
    }

    /** row(). */
    public b_2 P1() {
        return new b_2(row());
    }

    /** center(). */
    public r_2 w1() {
        center();
        return this;
    }

    /** setFillParent(fillParent). */
    public void s1(boolean fillParent) {
        setFillParent(fillParent);
    }

    /** pad(pad). */
    public Table M1(float pad) {
        return pad(pad);
    }

    /** pad(top, left, bottom, right). */
    public Table N1(float top, float left, float bottom, float right) {
        return pad(top, left, bottom, right);
    }

    /** addListener(listener). */
    public boolean T(EventListener listener) {
        return addListener(listener);
    }

    /** setVisible(visible). */
    public void P0(boolean visible) {
        setVisible(visible);
    }

    /** getStage(). */
    public Stage n0() {
        return getStage();
    }

    /** act(delta). */
    public void Q(float delta) {
        super.act(delta);
    }

    @Override
    public void act(float delta) {
        Q(delta);
    }
}
