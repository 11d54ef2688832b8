/*
 * Turns each fling into one queued move along its dominant axis: horizontal when |velocityX|
 * exceeds |velocityY|, otherwise vertical with negative velocityY meaning NORTH. So (300, -500)
 * queues NORTH, ties go vertical, and every fling is consumed.
 */
package game.sokoban;

import com.badlogic.gdx.input.GestureDetector;

public class SwipeListener extends GestureDetector.GestureAdapter {

    private final Board board;

    public SwipeListener(Board board) {
        this.board = board;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 0) {
                board.queueMove(Direction.EAST);
            } else {
                board.queueMove(Direction.WEST);
            }
            return true;
        } else {
            if (velocityY < 0) {
                board.queueMove(Direction.NORTH);
            } else {
                board.queueMove(Direction.SOUTH);
            }
            return true;
        }
    }
}
