package game.events;

import game.sokoban.Board;

/**
 * Posted once when the board's last hole is filled.
 */
public class LevelCompletedEvent {
    /**
     * The finished board, by reference, so it reflects any later changes.
     */
    public final Board board;

    public LevelCompletedEvent(Board board) {
        this.board = board;
    }
}
