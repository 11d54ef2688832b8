// Stand-in for libGDX's NinePatchDrawable under its minified name s1.i_2.
package s1;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class i_2 extends NinePatchDrawable {

    public i_2(NinePatch patch) {
        super(patch);
    }
}
