// Stand-in for libGDX's ExtendViewport under its minified name w1.a_2.
package w1;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class a_2 extends ExtendViewport implements c_2 {

    public a_2(float minWorldWidth, float minWorldHeight, Camera camera) {
        super(minWorldWidth, minWorldHeight, camera);
    }
}
