package app.levelui;

import app.game.MainGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Row of star icons showing a value out of a maximum: the first {@code value} stars are lit, the
 * others dimmed.
 */
public class CounterDisplay extends Table {

    /** Tint of a star that is not earned. */
    private static final Color DIMMED = new Color(1f, 1f, 1f, 0.25f);

    private final Image[] stars;

    public CounterDisplay(MainGame game, int max) {
        Texture spritesheet = game.assets.get("image/spritesheet.png", Texture.class);
        // The 16x16 star at x 0, y 192, as in the star counter.
        TextureRegion star = new TextureRegion(spritesheet, 0, 192, 16, 16);
        // A max of 0 leaves an empty row.
        stars = new Image[max];
        for (int i = 0; i < max; i++) {
            stars[i] = new Image(star);
            // Each add puts the star in the next cell of the same row.
            add(stars[i]);
        }
        // Starts with every star dimmed.
        setValue(0);
    }

    public void setValue(int value) {
        for (int i = 0; i < stars.length; i++) {
            // A value above max lights them all; zero or less lights none.
            stars[i].setColor(i < value ? Color.WHITE : DIMMED);
        }
    }

}
