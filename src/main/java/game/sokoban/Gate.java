/*
 * A colour-keyed gate's cell and open flag; Board flips open at once and advances toggleProgress
 * from 0 to 1 while the state is TOGGLING.
 */
package game.sokoban;

public class Gate {

    public static enum GateState {
        IDLE, TOGGLING
    }

    public KeyColor color;
    public int x, y;
    public float toggleProgress;

    public boolean open;
    public GateState state;

    public Gate(KeyColor color, int x, int y, boolean open) {
        this.state = GateState.IDLE;
        this.color = color;
        this.x = x;
        this.y = y;
        this.open = open;
    }
}
