// Stand-in for libGDX's OrthographicCamera under its minified name r0.j_2.
package r0;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;

public class j_2 extends OrthographicCamera {

    /** combined: the same matrix, which the camera updates in place. */
    public final Matrix4 f = combined;

    /** update(). */
    public void c() {
        update();
    }
}
