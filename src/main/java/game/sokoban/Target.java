package game.sokoban;

/**
 * A button: a box entering it toggles the gates of its colour. {@code box} is the box that stood
 * on it at the last step.
 */
public class Target {
    public KeyColor color;
    public int x, y;
    public boolean open;
    /**
     * Kept across steps so that only a newly arriving box counts as entering.
     */
    public Box box;

    public Target(KeyColor color, int x, int y, boolean open) {
        this.color = color;
        this.x = x;
        this.y = y;
        this.open = open;
    }
}
