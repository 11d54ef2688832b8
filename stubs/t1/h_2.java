// Stand-in for libGDX's Disposable under its minified name t1.h_2.
package t1;

import com.badlogic.gdx.utils.Disposable;

/** The project implements a(); dispose hands on to it. */
public interface h_2 extends Disposable {

    /** dispose(). */
    void a();

    @Override
    default void dispose() {
        a();
    }
}
