// Stand-in for libGDX's TiledDrawable under its minified name s1.m_2.
package s1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

import s0.b_2;
import s0.n_2;

/** The project overrides n(batch, x, y, width, height); draw hands on to it. */
public class m_2 extends TiledDrawable {

    public m_2(n_2 region) {
        super(region);
    }

    /** draw(batch, x, y, width, height). */
    public void n(b_2 batch, float x, float y, float width, float height) {
        super.draw(batch, x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        n(b_2.of(batch), x, y, width, height);
    }

    /** getRegion(); the region is the n_2 this drawable was made with. */
    public n_2 d() {
        return (n_2) getRegion();
    }

    /** getColor(). */
    public Color t() {
        return getColor();
    }
}
