// Stand-in for libGDX's ClickListener under its minified name s1.d_2.
package s1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import p1.f_2;

/** The project overrides l(event, x, y); clicked hands on to it. */
public class d_2 extends ClickListener {

    /** clicked(event, x, y). */
    public void l(f_2 event, float x, float y) {
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        l(new f_2(event), x, y);
    }
}
