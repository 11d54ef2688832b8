// Stand-in for libGDX's Gdx under its minified name j0.i_2.
package j0;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

/**
 * The two Gdx fields the project reads. The backend sets Gdx.graphics and Gdx.input after this
 * class is loaded, so each field hands its call on to the live one.
 */
public final class i_2 {

    /** Gdx.graphics. */
    public static final GraphicsView b = new GraphicsView();

    /** Gdx.input. */
    public static final InputView d = new InputView();

    private i_2() {
    }

    public static final class GraphicsView {

        /** getDeltaTime(). */
        public float d() {
            return Gdx.graphics.getDeltaTime();
        }
    }

    public static final class InputView {

        /** setInputProcessor(processor). */
        public void a(InputProcessor processor) {
            Gdx.input.setInputProcessor(processor);
        }
    }
}
