// Stand-in for libGDX's InputEvent under its minified name p1.f_2: a view of the real event,
// which the Stage takes from its own pool.
package p1;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f_2 {

    private final InputEvent event;

    public f_2(InputEvent event) {
        this.event = event;
    }
}
