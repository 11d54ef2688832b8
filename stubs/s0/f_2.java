// Stand-in for libGDX's NinePatch under its minified name s0.f_2.
package s0;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class f_2 extends NinePatch {

    public f_2(TextureRegion region, int left, int right, int top, int bottom) {
        super(region, left, right, top, bottom);
    }
}
