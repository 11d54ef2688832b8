// Stand-in for libGDX's Stage under its minified name p1.h_2.
package p1;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import w1.c_2;

public class h_2 extends Stage {

    /** Every c_2 is a real viewport that takes on the minified names. */
    public h_2(c_2 viewport, Batch batch) {
        super((Viewport) viewport, batch);
    }

    /** addActor(actor). */
    public void O(Actor actor) {
        addActor(actor);
    }

    /** dispose(). */
    public void a() {
        dispose();
    }

    /** getViewport(). */
    public c_2 h0() {
        return (c_2) getViewport();
    }

    /** act(delta). */
    public void M(float delta) {
        act(delta);
    }

    /** draw(). */
    public void X() {
        draw();
    }
}
