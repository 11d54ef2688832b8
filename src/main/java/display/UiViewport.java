package display;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Viewport of the screens: the world keeps its aspect ratio, scaled to fit the screen and centered.
 */
public class UiViewport extends FitViewport {

    public UiViewport(float worldWidth, float worldHeight, Camera camera) {
        // Fitting keeps the ratio, so bars show where the screen's shape differs.
        super(worldWidth, worldHeight, camera);
    }

}
