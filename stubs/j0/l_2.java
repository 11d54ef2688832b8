// Stand-in for libGDX's InputAdapter under its minified name j0.l_2.
package j0;

import com.badlogic.gdx.InputAdapter;

public class l_2 extends InputAdapter {

    /** touchDown(x, y, pointer, button). */
    public boolean k(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return k(x, y, pointer, button);
    }
}
