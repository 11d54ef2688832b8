// Stand-in for libGDX's Animation under its minified name s0.a_2.
package s0;

import com.badlogic.gdx.graphics.g2d.Animation;

public class a_2<T> extends Animation<T> {

    @SafeVarargs
    public a_2(float frameDuration, T... keyFrames) {
        super(frameDuration, keyFrames);
    }
}
