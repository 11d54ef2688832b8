/*
 * Draws a ScrollingSprite tile, chosen by theme color, across its own 240 by 360 UiViewport, apart
 * from any stage. Callers must forward window sizes to resize so the viewport's screen area stays
 * current. They must also set the scroll speeds, which start at zero, so the pattern stands still
 * until then.
 */
package app.levelui;

import app.game.MainGame;
import display.UiViewport;
import app.util.ThemeColor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;

import r0.m_2;

public class AnimatedSpriteView {

    private final ScrollingSprite sprite;
    private final Viewport viewport;

    public AnimatedSpriteView(MainGame game, ThemeColor color) {
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        viewport = new UiViewport(240f, 360f, new OrthographicCamera());

        // Each color picks a 16-pixel tile from the same column, 48 pixels lower per color. The
        // switch has no default, so adding a ThemeColor constant stops this from compiling until a
        // case is added.
        sprite = switch (color) {
            case PRIMARY -> new ScrollingSprite(new s0.n_2(sheet, 144, 256, 16, 16));
            case BLUE -> new ScrollingSprite(new s0.n_2(sheet, 144, 304, 16, 16));
            case GREEN -> new ScrollingSprite(new s0.n_2(sheet, 144, 352, 16, 16));
            case YELLOW -> new ScrollingSprite(new s0.n_2(sheet, 144, 400, 16, 16));
            case RED -> new ScrollingSprite(new s0.n_2(sheet, 144, 448, 16, 16));
        };
    }

    public Color getColor() {
        return sprite.getColor();
    }

    public void draw(SpriteBatch batch) {
        // Applying the viewport first sets the GL viewport that the projection matrix below is
        // meant for.
        viewport.apply();
        batch.setProjectionMatrix(viewport.getCamera().combined);
        batch.begin();
        sprite.draw(batch, viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(),
                viewport.getWorldHeight());
        batch.end();
    }

    public void resize(int width, int height) {
        viewport.update(width, height, true);
    }

    public void setSpeedX(float speedX) {
        sprite.setSpeedX(speedX);
    }

    public void setSpeedY(float speedY) {
        sprite.setSpeedY(speedY);
    }

}
