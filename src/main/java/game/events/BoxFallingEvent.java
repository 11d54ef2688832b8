package game.events;

import game.sokoban.Board;
import game.sokoban.Box;

/**
 * Posted when a sliding box starts falling into a hole.
 */
public class BoxFallingEvent {
    public final Board board;
    /**
     * The same Box object the board moves, not a snapshot of it.
     */
    public final Box box;

    public BoxFallingEvent(Board board, Box box) {
        this.board = board;
        this.box = box;
    }
}
