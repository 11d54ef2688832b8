// Stand-in for libGDX's IntMap under its minified name t1.n_2.
package t1;

import com.badlogic.gdx.utils.IntMap;

public class n_2<V> extends IntMap<V> {

    /** put(key, value). */
    public V m(int key, V value) {
        return put(key, value);
    }
}
