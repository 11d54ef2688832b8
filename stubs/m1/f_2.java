// Stand-in for libGDX's Interpolation under its minified name m1.f_2.
package m1;

import com.badlogic.gdx.math.Interpolation;

public class f_2 extends Interpolation {

    /** Interpolation.bounceOut. */
    public static final f_2 R = new f_2(Interpolation.bounceOut);

    private final Interpolation interpolation;

    private f_2(Interpolation interpolation) {
        this.interpolation = interpolation;
    }

    @Override
    public float apply(float a) {
        return interpolation.apply(a);
    }

    /** apply(start, end, a). */
    public float b(float start, float end, float a) {
        return apply(start, end, a);
    }
}
