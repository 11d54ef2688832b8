package app.util;

import com.badlogic.gdx.graphics.Color;

/**
 * Colour themes of buttons, dialogs and level groups; each keeps the colour its text is drawn in.
 */
public enum ThemeColor {
    /**
     * Shares libGDX's mutable Color.WHITE, so textColor must not be changed in place.
     */
    PRIMARY(Color.WHITE),
    BLUE(new Color(0.6f, 0.8f, 1f, 1f)),
    GREEN(new Color(0.6f, 1f, 0.6f, 1f)),
    YELLOW(new Color(1f, 0.95f, 0.5f, 1f)),
    RED(new Color(1f, 0.6f, 0.6f, 1f));

    public final Color textColor;

    ThemeColor(Color textColor) {
        this.textColor = textColor;
    }
}
