/*
 * Renders an integer as 16 by 32 digit glyphs taken from one row of the sprite sheet, where digit
 * d starts at x = 16·d. u() gives 16 pixels per digit, cached until setValue changes the value,
 * and k() gives a fixed 32. Z offsets the number by half the difference between q0() and u(), and
 * between e0() and k().
 */
package app.levelui;

import app.game.MainGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

import r0.m_2;

import r1.z_2;

public class DigitDisplay extends z_2 {

    private final m_2 spriteSheet;
    private final Color tint = new Color();

    private int value;
    private float cachedWidth;
    /**
     * Cleared by setValue so that the next u() counts the digits again.
     */
    private boolean widthValid;

    public DigitDisplay(MainGame game) {
        spriteSheet = game.assets.u("image/spritesheet.png", m_2.class);
    }

    @Override
    public float k() {
        return 32f;
    }

    @Override
    public float u() {
        updateWidth();
        return cachedWidth;
    }

    private void updateWidth() {
        if (widthValid) {
            return;
        }

        // one 16 px wide glyph per decimal digit
        cachedWidth = 0;
        int number = value;
        // The do-while counts zero as one digit: 0 gives 16 and 305 gives 48.
        do {
            number /= 10;
            cachedWidth += 16f;
        } while (number > 0);

        widthValid = true;
    }

    private void drawDigit(Batch batch, int digit, float x, float y) {
        batch.draw(spriteSheet, x, y, 16f, 32f, digit * 16, 224, 16, 32, false, false);
    }

    /**
     * Counts the digits first, then writes the lowest digit into the rightmost slot and moves
     * left. For 305 it draws 5 at x+32, 0 at x+16 and 3 at x.
     */
    private void drawNumber(Batch batch, int number, float x, float y) {
        int count = 0;
        int val = number;
        do {
            count++;
            val /= 10;
        } while (val > 0);
        count--;
        for (; count >= 0; count--) {
            drawDigit(batch, number % 10, x + count * 16, y);
            number /= 10;
        }
    }

    @Override
    public void Z(Batch batch, float parentAlpha) {
        v();

        // The reused tint takes N() with its alpha scaled by parentAlpha, so no Color is allocated
        // per frame.
        tint.set(N());
        tint.a *= parentAlpha;
        batch.setColor(tint);

        float dx = (q0() - u()) / 2;
        float dy = (e0() - k()) / 2;
        float x = r0() + dx;
        float y = t0() + dy;
        drawNumber(batch, value, x, y);
    }

    public void setValue(int value) {
        if (this.value == value) {
            return;
        }

        this.value = value;
        this.widthValid = false;
        p();
    }
}
