/*
 * Four grid directions as unit steps; NORTH increases y, SOUTH decreases it, and opposite maps
 * each direction to its reverse.
 */
package game.sokoban;

public enum Direction {
    NORTH(0, 1), EAST(1, 0), SOUTH(0, -1), WEST(-1, 0);

    public final int dx, dy;

    Direction(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public Direction opposite() {
        return switch (this) {
        case NORTH -> SOUTH;
        case EAST -> WEST;
        case SOUTH -> NORTH;
        case WEST -> EAST;
        };
    }
}
