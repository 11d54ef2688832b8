/*
 * Renders a small tile layer through TileRenderer, with the batch's draw replaced by a recorder.
 * It then checks which cells are drawn for the camera's view and in what order. For each cell it
 * checks where the first vertex lies and which texture coordinates it carries, which reveals flips
 * and rotations. Host lets Robolectric start libGDX so that textures can be made.
 */
package render;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileRendererTest {

    /** Starts libGDX through the launcher's backend. */
    public static class Host extends o0.a_2 {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            L(new ApplicationAdapter() {}, new o0.c_2());
        }
    }

    @Test
    public void drawsTilesInViewWithFlipsAndRotations() {
        // The activity must be set up before any Texture is created, since a Texture needs libGDX
        // graphics already running.
        Robolectric.buildActivity(Host.class).setup();
        // The upper left 16 by 16 quarter of a 32 pixel texture, so its texture coordinates run
        // from 0 to 0.5.
        TextureRegion region = new TextureRegion(
                new Texture(new Pixmap(32, 32, Pixmap.Format.RGBA8888)), 0, 0, 16, 16);
        TiledMap map = new TiledMap();
        TiledMapTileLayer layer = new TiledMapTileLayer(8, 8, 16, 16);
        map.getLayers().add(layer);
        // x, y, flipped horizontally, quarter turns; the last two lie outside the view.
        int[][] cells = {{0, 0, 0, 0}, {1, 0, 1, 0}, {0, 1, 0, 1}, {2, 3, 0, 2},
                {3, 0, 0, 0}, {0, 4, 0, 0}};
        for (int[] c : cells)
            layer.setCell(c[0], c[1], new TiledMapTileLayer.Cell()
                    .setTile(new StaticTiledMapTile(region))
                    .setFlipHorizontally(c[2] == 1)
                    .setRotation(c[3]));

        List<String> drawn = new ArrayList<>();
        TileRenderer renderer = new TileRenderer(map);
        renderer.batch = new SpriteBatch() {
            @Override
            public void draw(Texture texture, float[] v, int offset, int count) {
                // SpriteBatch vertices hold x, y, colour, u, v in that order, so this records the
                // first vertex's position and texture coordinates.
                drawn.add(v[0] + "," + v[1] + " uv " + v[3] + "," + v[4]);
            }
        };
        OrthographicCamera camera = new OrthographicCamera(32, 32);
        camera.position.set(16, 16, 0);
        camera.update();
        renderer.setView(camera);
        renderer.render();

        // Rows from the top down; the first vertex is the tile's lower left corner.
        assertEquals(List.of(
                "32.0,48.0 uv 0.5,0.0",
                "0.0,16.0 uv 0.0,0.0",
                "0.0,0.0 uv 0.0,0.5",
                "16.0,0.0 uv 0.5,0.5"), drawn);
    }
}
