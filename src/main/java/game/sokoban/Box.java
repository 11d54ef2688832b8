package game.sokoban;

import java.util.Comparator;

/**
 * A box on the board. {@code progress} goes from 0 to 1 over one cell of sliding or over a fall.
 */
public class Box {

    /** Board sorts by this order (later states first), so it must stay as it is. */
    public static enum BoxState {
        IDLE, MOVING_PRE, MOVING, FALLING, STUCK
    }

    /**
     * Draw order: boxes in holes first, then falling ones, then the rest from the top row down.
     */
    public static class BoxComparator implements Comparator<Box> {
        @Override
        public int compare(Box a, Box b) {
            if (a.state != b.state)
                return b.state.ordinal() - a.state.ordinal();
            if (a.y != b.y)
                return b.y - a.y;
            return a.x - b.x;
        }
    }

    public int x, y;
    public Direction direction = Direction.SOUTH;
    public float progress;
    public BoxState state = BoxState.IDLE;

    public Box(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
