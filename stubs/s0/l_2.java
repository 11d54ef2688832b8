// Stand-in for libGDX's SpriteBatch under its minified name s0.l_2.
package s0;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

public class l_2 extends SpriteBatch implements b_2 {

    /** draw(texture, x, y, srcX, srcY, srcWidth, srcHeight). */
    public void h(Texture texture, float x, float y, int srcX, int srcY, int srcWidth,
            int srcHeight) {
        draw(texture, x, y, srcX, srcY, srcWidth, srcHeight);
    }

    /** setProjectionMatrix(projection). */
    public void P(Matrix4 projection) {
        setProjectionMatrix(projection);
    }

    /** begin(). */
    public void K() {
        begin();
    }
}
