// Stand-in for libGDX's Array under its minified name t1.a_2.
package t1;

import com.badlogic.gdx.utils.Array;

public class a_2<T> extends Array<T> {

    /** add(value). */
    public void h(T value) {
        add(value);
    }
}
