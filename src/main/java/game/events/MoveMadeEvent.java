package game.events;

import game.sokoban.Board;

/**
 * Posted when a queued move set at least one box moving; the board has counted it.
 */
public class MoveMadeEvent {
    /**
     * The board after it has counted the move, held by reference.
     */
    public final Board board;

    public MoveMadeEvent(Board board) {
        this.board = board;
    }
}
