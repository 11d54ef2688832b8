/*
 * Builds a scene2d button for a box, styled with two nine-patch sprites cut from the shared sprite
 * sheet; the theme colour picks which sprite rows are used. The given layer actor becomes the
 * button's child.
 */
package game.sokoban;

import app.game.MainGame;
import app.util.ThemeColor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class BoxActor extends Button {

    public BoxActor(Actor layer, MainGame game, ThemeColor color) {
        super(layer, buildSprites(game, color));
    }

    /**
     * Both sprite sets are nine-patches with 2-pixel borders on a 5×5 region, so the box image
     * stretches to any actor size. The upper sprite fills style fields over and disabled, and the
     * lower sprite fills focused and checked.
     */
    private static Button.ButtonStyle buildSprites(MainGame game, ThemeColor color) {
        // The texture must already be loaded in game.assets under this path.
        Texture spritesheet = game.assets.get("image/spritesheet.png",
            Texture.class);

        Button.ButtonStyle sprites = new Button.ButtonStyle();

        // Each drawable is created once and shared by its two style fields.
        Drawable boxUpperSprites = new NinePatchDrawable(
            new NinePatch(createUpperSprite(spritesheet, color), 2, 2, 2, 2));
        sprites.over = boxUpperSprites;
        sprites.disabled = boxUpperSprites;

        Drawable boxLowerSprites = new NinePatchDrawable(
            new NinePatch(createLowerSprite(spritesheet, color), 2, 2, 2, 2));
        sprites.focused = boxLowerSprites;
        sprites.checked = boxLowerSprites;

        return sprites;
    }

    /**
     * A 5×5 region at column 144 (9 tiles of 16 px); the row is the colour's tile index times 16,
     * so PRIMARY starts at v = 272.
     */
    private static TextureRegion createLowerSprite(Texture spritesheet, ThemeColor color) {
        int tileSize = 16;
        int size = 5;
        int u = (tileSize * 9);
        return switch (color) {
        case PRIMARY -> new TextureRegion(spritesheet, u, tileSize * 17, size, size);
        case YELLOW -> new TextureRegion(spritesheet, u, tileSize * 26, size, size);
        case GREEN -> new TextureRegion(spritesheet, u, tileSize * 23, size, size);
        case RED -> new TextureRegion(spritesheet, u, tileSize * 29, size, size);
        case BLUE -> new TextureRegion(spritesheet, u, tileSize * 20, size, size);
        };
    }

    /**
     * Same column and size as createLowerSprite, one tile row further down for each colour, e.g.
     * PRIMARY at v = 288 instead of 272.
     */
    private static TextureRegion createUpperSprite(Texture spritesheet, ThemeColor color) {
        int tileSize = 16;
        int size = 5;
        int u = (tileSize * 9);
        return switch (color) {
        case PRIMARY -> new TextureRegion(spritesheet, u, tileSize * 18, size, size);
        case YELLOW -> new TextureRegion(spritesheet, u, tileSize * 27, size, size);
        case GREEN -> new TextureRegion(spritesheet, u, tileSize * 24, size, size);
        case RED -> new TextureRegion(spritesheet, u, tileSize * 30, size, size);
        case BLUE -> new TextureRegion(spritesheet, u, tileSize * 21, size, size);
        };
    }

}
