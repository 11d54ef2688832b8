package game.events;

import game.sokoban.Board;

/**
 * Posted on the step where the last moving or falling box comes to rest.
 */
public class BoardSettledEvent {
    /**
     * The live board, not a copy; later steps keep changing it.
     */
    public final Board board;

    public BoardSettledEvent(Board board) {
        this.board = board;
    }
}
