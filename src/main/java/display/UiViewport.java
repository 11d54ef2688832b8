package display;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/**
 * Viewport that keeps the world's aspect ratio: the world is scaled to fit the screen and centered,
 * leaving bars on the longer side.
 */
public class UiViewport extends w1.c_2 {

    public UiViewport(float worldWidth, float worldHeight, Camera camera) {
        setWorldSize(worldWidth, worldHeight);
        setCamera(camera);
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        Vector2 scaled = Scaling.fit.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
        int width = Math.round(scaled.x);
        int height = Math.round(scaled.y);
        setScreenBounds((screenWidth - width) / 2, (screenHeight - height) / 2, width, height);
        apply(centerCamera);
    }

}
