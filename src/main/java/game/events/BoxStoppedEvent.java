package game.events;

import game.sokoban.Board;
import game.sokoban.Box;

/**
 * Posted when a sliding box stops at a wall or the edge of the board.
 */
public class BoxStoppedEvent {
    public final Board board;
    /**
     * The stopped box itself, shared with the board that may move it again.
     */
    public final Box box;

    public BoxStoppedEvent(Board board, Box box) {
        this.board = board;
        this.box = box;
    }
}
