package render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.maps.MapGroupLayer;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapObject;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapImageLayer;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import com.badlogic.gdx.maps.tiled.tiles.AnimatedTiledMapTile;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.utils.Disposable;

/** A {@link TiledMapRenderer} that draws on a {@link Batch}. */
public abstract class BatchRenderer implements TiledMapRenderer, Disposable {

    /**
     * The shared cull rectangle; setView writes it and drawing reads it. Until setView
     * runs it is empty.
     */
    protected TiledMap scene;
    protected float scale;
    protected Rectangle viewport;
    protected Batch batch;
    /** Whether this renderer created the batch and has to dispose it. */
    protected boolean enabled;

    public BatchRenderer(TiledMap scene) {
        this(scene, 1);
    }

    public BatchRenderer(TiledMap scene, float scale) {
        this.scene    = scene;
        this.scale    = scale;
        this.viewport = new Rectangle();
        // The renderer always makes its own batch, so enabled starts true and dispose releases
        // that batch.
        this.batch    = new SpriteBatch();
        this.enabled  = true;
    }

    /** Draws every object of the given layer. */
    public void renderObjects(MapLayer n) {
        for (MapObject i : n.getObjects())
            renderObject(i);
    }

    /**
     * Sets the batch projection and the cull rectangle. The rectangle is the axis-aligned box
     * around a view that may be rotated. Example: a 240 by 360 view at zoom 1 gives 240 by 360
     * with up (0,1), and 360 by 240 with up (1,0).
     */
    public void setView(OrthographicCamera camera) {
        batch.setProjectionMatrix(camera.combined);

        // Visible area, taking the camera's rotation into account.
        float w  = camera.viewportWidth * camera.zoom;
        float h  = camera.viewportHeight * camera.zoom;
        float vX = Math.abs(camera.up.y) * w + Math.abs(camera.up.x) * h;
        float vY = h * Math.abs(camera.up.y) + w * Math.abs(camera.up.x);
        Vector3 p  = camera.position;
        viewport.set(p.x - vX / 2f, p.y - vY / 2f, vX, vY);
    }

    /** Sets the batch projection and the cull rectangle as given. */
    public void setView(Matrix4 projection, float x, float y, float width, float height) {
        batch.setProjectionMatrix(projection);
        viewport.set(x, y, width, height);
    }

    /** Disposes the batch if this renderer created it. */
    @Override
    public void dispose() {
        if (enabled)
            batch.dispose();
    }

    /** Prepares the renderer for rendering. */
    protected void begin() {
        // Runs once per frame before any drawing, so every animated tile in the frame shares one
        // time base.
        AnimatedTiledMapTile.updateAnimationBaseTime();
        batch.begin();
    }

    /** Finishes the rendering of this frame. */
    protected void finish() {
        batch.end();
    }

    public void render() {
        begin();
        for (MapLayer drawnItem : scene.getLayers())
            renderItem(drawnItem);
        finish();
    }

    /** Renders the map layers with the given indices, in that order. */
    public void render(int[] layers) {
        begin();
        for (int i : layers)
            renderItem(scene.getLayers().get(i));
        finish();
    }

    /** Draws the given image layer. */
    public void renderImageLayer(TiledMapImageLayer s) {

        // Construct color.
        Color bc = batch.getColor();
        // The batch tint with its alpha multiplied by the layer opacity. A layer at 0.5 under an
        // opaque white batch draws at alpha 0.5.
        float color = Color.toFloatBits(
                bc.r, bc.g, bc.b, bc.a * s.getOpacity());
        // Construct texture region.
        float[] v = vertices;
        TextureRegion region = s.getTextureRegion();
        if (region == null)
            return;

        // Apply offset and scaling.
        float x  = s.getX()     *  scale;
        float y  = s.getY()     *  scale;

        float x2 = x + region.getRegionWidth() * scale;
        float y2 = y + region.getRegionHeight()  * scale;
        cullBounds.set(x, y, x2 - x, y2 - y);
        // Skips image layers whose bounds lie wholly outside the area set by setView.
        if (!viewport.contains(cullBounds) && !viewport.overlaps(cullBounds))
            return;
        float u  = region.getU();
        // V2 goes on the bottom edge and V on the top edge, so the image is not drawn upside down.
        float v1 = region.getV2();
        float u2 = region.getU2();
        float v2 = region.getV();

        // Draw the sprite.
        v[0]  = x;
        v[1]  = y;
        v[2]  = color;
        v[3]  = u;
        v[4]  = v1;

        v[5]  = x;
        v[6]  = y2;
        v[7]  = color;
        v[8]  = u;
        v[9]  = v2;

        v[10] = x2;
        v[11] = y2;
        v[12] = color;
        v[13] = u2;
        v[14] = v2;

        v[15] = x2;
        v[16] = y;
        v[17] = color;
        v[18] = u2;
        v[19] = v1;

        batch.draw(region.getTexture(), v, 0, 20);
    }

    /** Renders a given item. */
    protected void renderItem(MapLayer item) {

        // Don't render if hidden.
        if (!item.isVisible())
            return;
        // Group layers recurse, so nested groups draw in order. Layers of any other kind fall
        // through to object drawing, which does nothing by default.
        if (item instanceof MapGroupLayer) {
            // Render subitems.
            MapLayers subitems = ((MapGroupLayer) item).getLayers();
            for (int i = 0; i < subitems.size(); i++) {
                MapLayer subitem = subitems.get(i);
                if (subitem.isVisible()) {
                    renderItem(subitem);
                }
            }
        }
        else if (item instanceof TiledMapTileLayer) {
            renderTileLayer((TiledMapTileLayer) item);
        }
        else if (item instanceof TiledMapImageLayer) {
            renderImageLayer((TiledMapImageLayer) item);
        }
        else {
            renderObjects(item);
        }
    }
    /**
     * Reused on every call, so culling allocates nothing per frame.
     */
    protected Rectangle cullBounds = new Rectangle();

    /** Draws a single map object; does nothing by default. */
    public void renderObject(MapObject i) {

    }

    /** A vertices array to reuse. */
    protected float[] vertices = new float[20];
}
