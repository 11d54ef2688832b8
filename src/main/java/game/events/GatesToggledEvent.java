package game.events;

import game.sokoban.Board;

/**
 * Posted when a box entering a button sets the gates of its colour.
 */
public class GatesToggledEvent {
    /**
     * Only the board is carried; read the gates' state from it.
     */
    public final Board board;

    public GatesToggledEvent(Board board) {
        this.board = board;
    }
}
