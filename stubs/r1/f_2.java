// Stand-in for libGDX's Image under its minified name r1.f_2.
package r1;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class f_2 extends Image {

    public f_2(TextureRegion region) {
        super(region);
    }
}
