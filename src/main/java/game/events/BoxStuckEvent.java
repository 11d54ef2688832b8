package game.events;

import game.sokoban.Board;
import game.sokoban.Box;

/**
 * Posted when a falling box has filled its hole.
 */
public class BoxStuckEvent {
    public final Board board;
    /**
     * The box now in the hole, held by reference to the board's own.
     */
    public final Box box;

    public BoxStuckEvent(Board board, Box box) {
        this.board = board;
        this.box = box;
    }
}
