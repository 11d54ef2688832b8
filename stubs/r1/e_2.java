// Stand-in for libGDX's HorizontalGroup under its minified name r1.e_2.
package r1;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

public class e_2 extends HorizontalGroup {

    /** clear(). */
    public void U() {
        clear();
    }

    /** addActor(actor). */
    public void X0(Actor actor) {
        addActor(actor);
    }
}
