// Stand-in for libGDX's Color under its minified name r0.b_2.
package r0;

import com.badlogic.gdx.graphics.Color;

public class b_2 extends Color {

    /** Color.WHITE. */
    public static final Color e = Color.WHITE;

    /** Color.BLACK. */
    public static final Color i = Color.BLACK;

    /** set(color). */
    public Color i(Color color) {
        return set(color);
    }
}
