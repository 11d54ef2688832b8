// Stand-in for libGDX's ScreenAdapter under its minified name j0.s_2.
package j0;

import com.badlogic.gdx.ScreenAdapter;

/** The screens override a(), d(w, h) and e(delta); the real methods hand on to them. */
public class s_2 extends ScreenAdapter {

    /** dispose(). */
    public void a() {
    }

    /** resize(width, height). */
    public void d(int width, int height) {
    }

    /** render(delta). */
    public void e(float delta) {
    }

    @Override
    public void dispose() {
        a();
    }

    @Override
    public void resize(int width, int height) {
        d(width, height);
    }

    @Override
    public void render(float delta) {
        e(delta);
    }
}
