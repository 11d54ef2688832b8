package game.sokoban;

/**
 * Colour of a button and of the gates it toggles: the map's {@code color} property upper-cased.
 */
public enum KeyColor {
    /**
     * Map colour values, once upper-cased, must match these names exactly.
     */
    GREEN, YELLOW, RED
}
