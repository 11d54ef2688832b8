// Stand-in for libGDX's GestureDetector under its minified name f1.a_2.
package f1;

import com.badlogic.gdx.input.GestureDetector;

public class a_2 extends GestureDetector {

    public a_2(GestureListener listener) {
        super(listener);
    }
}
