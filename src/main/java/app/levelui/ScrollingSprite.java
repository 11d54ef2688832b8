/*
 * Tiles a texture region over an area and shifts the tiling as time passes, so the pattern scrolls
 * at speedX and speedY pixels per second.
 */
package app.levelui;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class ScrollingSprite extends TiledDrawable {

    private float offset;
    private float speedX;
    private float speedY;

    public ScrollingSprite(s0.n_2 region) {
        super(region);
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // offset sums the frame deltas of every draw call, so the shift grows with each frame this
        // sprite is drawn.
        offset += Gdx.graphics.getDeltaTime();
        TextureRegion region = getRegion();
        int w = region.getRegionWidth();
        int h = region.getRegionHeight();

        // wrap the scrolled distance into one tile and start the tiling that far before the area
        int dx = (int) (offset * speedX);
        int dy = (int) (offset * speedY);
        // Java's % keeps the sign. With w 16, a scroll of 5 gives 16 + 11 = 27 and a scroll of 30
        // gives 16 + (-14) = 2, so the start always lands within (0, 2w).
        dx = w + (w - dx) % w;
        dy = h + (h - dy) % h;

        super.draw(batch, x - dx, y - dy, width + dx, height + dy);

    }

    public void setSpeedX(float speedX) {
        this.speedX = speedX;
    }

    public void setSpeedY(float speedY) {
        this.speedY = speedY;
    }
}
