package display;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours shared by the screens: the background they clear to and the text and digit tints.
 */
public class Colors {

    /** Clear colour of the menu and game screens, behind the scrolling pattern. */
    public static final Color background = new Color(0.1f, 0.12f, 0.2f, 1f);

    /** The title screen's prompt. */
    public static final Color accent = new Color(1f, 0.85f, 0.3f, 1f);

    /** A new record and the best move count. */
    public static final Color HIGHLIGHT = new Color(1f, 0.8f, 0.1f, 1f);

    /** The move count of a finished level. */
    public static final Color SECONDARY = new Color(0.6f, 0.85f, 1f, 1f);

    /** The label of the next-level button. */
    public static final Color ACTION = new Color(0.4f, 1f, 0.4f, 1f);

    /** The move counter of the game screen. */
    public static final Color COUNTER = new Color(1f, 1f, 1f, 1f);

}
