// Stand-in for libGDX's ScreenUtils under its minified name t1.h0_2.
package t1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.ScreenUtils;

public final class h0_2 {

    private h0_2() {
    }

    /** ScreenUtils.clear(color). */
    public static void b(Color color) {
        ScreenUtils.clear(color);
    }
}
