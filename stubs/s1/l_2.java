// Stand-in for libGDX's TextureRegionDrawable under its minified name s1.l_2.
package s1;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class l_2 extends TextureRegionDrawable {

    public l_2(TextureRegion region) {
        super(region);
    }
}
