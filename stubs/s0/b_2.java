// Stand-in for libGDX's Batch under its minified name s0.b_2.
package s0;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public interface b_2 extends Batch {

    /** draw(texture, x, y, width, height, srcX, srcY, srcWidth, srcHeight, flipX, flipY). */
    default void r(Texture texture, float x, float y, float width, float height, int srcX,
            int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
        draw(texture, x, y, width, height, srcX, srcY, srcWidth, srcHeight, flipX, flipY);
    }

    /** setColor(color). */
    default void E(Color color) {
        setColor(color);
    }

    /**
     * The batch itself when it is one of these, else a view of it that hands every call on, for
     * a batch that libGDX made (a Stage built without one).
     */
    static b_2 of(Batch batch) {
        if (batch instanceof b_2) {
            return (b_2) batch;
        }
        return (b_2) Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class<?>[] {b_2.class},
                (proxy, method, args) -> method.isDefault()
                        ? InvocationHandler.invokeDefault(proxy, method, args)
                        : method.invoke(batch, args));
    }
}
