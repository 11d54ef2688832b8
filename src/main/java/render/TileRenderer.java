/*
 * Draws tile layers for the render loop of BatchRenderer, using its scale, the cull rectangle set
 * by setView and the shared vertices array. Each visible cell becomes one quad of four vertices.
 * Texture coordinates are swapped between corners for the cell's flips and rotation before the
 * batch draws the quad.
 */
package render;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

public class TileRenderer extends BatchRenderer {

    public TileRenderer(TiledMap scene) {
        super(scene);
    }

    @Override
    public void renderTileLayer(TiledMapTileLayer map) {

        // Construct color.
        Color bc  = batch.getColor();
        // Layer opacity scales the batch's alpha: batch alpha 1 with opacity 0.5 gives every tile
        // in this layer alpha 0.5.
        float color = Color.toFloatBits(bc.r, bc.g, bc.b, bc.a * map.getOpacity());

        // Construct map size.
        int tilesW = map.getWidth();
        int tilesH = map.getHeight();

        // Construct tile size.
        float tileW = map.getTileWidth() * scale;
        float tileH = map.getTileHeight() * scale;

        // Construct map offset.
        float offsetL = map.getRenderOffsetX() * scale;
        // Negated, so a positive Y render offset moves the layer down.
        float offsetT = -map.getRenderOffsetY() * scale;

        // Construct visible tiles bounds.
        int startX = Math.max(0, (int) ((viewport.x - offsetL) / tileW));
        // Columns run from the first one reaching the cull rectangle's left edge, clamped to 0, to
        // an exclusive end one tile past the right edge; x 0, width 100 and tile width 32 give
        // columns 0 to 3.
        int endX = Math.min(tilesW, (int) ((viewport.x + viewport.width + tileW - offsetL) / tileW));
        int startY = Math.max(0, (int) ((viewport.y - offsetT) / tileH));
        int endY = Math.min(tilesH, (int) ((viewport.y + viewport.height + tileH - offsetT) / tileH));

        // Construct Y position.
        float y = endY * tileH + offsetT;

        // Render tiles.
        float[] v = vertices;
        // Rows run top down and endY is included; row j sits at j * tileH + offsetT, so tile
        // height 32 and endY 4 give y 128, 96, 64, 32, 0.
        for (int j = endY; j >= startY; j--) {
            float x = startX * tileW + offsetL;
            for (int i = startX; i < endX; i++, x += tileW) {
                // Get next tile cell.
                TiledMapTileLayer.Cell cell = map.getCell(i, j);
                // Null cells and cells with no tile draw nothing, but x still advances in the loop
                // header.
                if (cell == null)
                    continue;
                TiledMapTile tile = cell.getTile();
                if (tile == null)
                    continue;
                boolean flipX = cell.getFlipHorizontally();
                boolean flipY = cell.getFlipVertically();
                int rotation = cell.getRotation();

                // Get and apply offset.
                TextureRegion region = tile.getTextureRegion();
                float tx = x + tile.getOffsetX() * scale;
                float ty = tile.getOffsetY() * scale + y;

                // Draw tile geometry.
                float x2 = tx + region.getRegionWidth() * scale;
                float y2 = ty + region.getRegionHeight() *  scale;
                float u = region.getU();
                float v2 = region.getV2();
                float u2 = region.getU2();
                float y1 = region.getV();
                // Corners run bottom-left, top-left, top-right, bottom-right, five floats each (x,
                // y, color, u, v); bottom corners take V2 and top ones V because texture V grows
                // downward.
                v[0] = tx;
                v[1] = ty;
                v[2] = color;
                v[3] = u;
                v[4] = v2;
                v[5] = tx;
                v[6] = y2;
                v[7] = color;
                v[8] = u;
                v[9] = y1;
                v[10] = x2;
                v[11] = y2;
                v[12] = color;
                v[13] = u2;
                v[14] = y1;
                v[15] = x2;
                v[16] = ty;
                v[17] = color;
                v[18] = u2;
                v[19] = v2;

                // Swapping u across the diagonal corners gives the left corners U2 and the right
                // ones U, mirroring horizontally.
                if (flipX) {
                    float zz = v[3];
                    v[3] = v[13];
                    v[13] = zz;
                    zz = v[8];
                    v[8] = v[18];
                    v[18] = zz;
                }
                // Same swap for v: bottom corners get V and top ones V2.
                if (flipY) {
                    float zz = v[4];
                    v[4] = v[14];
                    v[14] = zz;
                    zz = v[9];
                    v[9] = v[19];
                    v[19] = zz;
                }
                // Rotation acts on the already flipped coordinates; zz starts as the bottom-left
                // u, which case 2 uses.
                if (rotation != 0) {
                    float zz = v[3];
                    switch(rotation) {
                    // Each corner takes the next corner's u and v, with bottom-right wrapping to
                    // the old bottom-left's: a quarter turn.
                    case 1:
                        zz = v[4];
                        v[4] = v[9];
                        v[9] = v[14];
                        v[14] = v[19];
                        v[19] = zz;
                        zz = v[3];
                        v[3] = v[8];
                        v[8] = v[13];
                        v[13] = v[18];
                        v[18] = zz;
                        break;
                    // Swaps u and v across both diagonals, the same as flipping both ways: a half
                    // turn.
                    case 2:
                        v[3] = v[13];
                        v[13] = zz;
                        zz = v[8];
                        v[8] = v[18];
                        v[18] = zz;
                        zz = v[4];
                        v[4] = v[14];
                        v[14] = zz;
                        zz = v[9];
                        v[9] = v[19];
                        v[19] = zz;
                        break;
                    // Each corner takes the previous corner's coordinates, a quarter turn the
                    // other way; any other value adds no rotation.
                    case 3:
                        zz = v[4];
                        v[4] = v[19];
                        v[19] = v[14];
                        v[14] = v[9];
                        v[9] = zz;
                        zz = v[3];
                        v[3] = v[18];
                        v[18] = v[13];
                        v[13] = v[8];
                        v[8] = zz;
                        break;
                    }
                }

                // Render tile.
                batch.draw(region.getTexture(), v, 0, 20);
            }
            y -= tileH;
        }
    }

}
