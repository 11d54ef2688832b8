/*
 * Turns four key codes into queued board moves, returning true so those keys count as handled; any
 * other key returns false and is left to other input processors.
 */
package game.sokoban;

import com.badlogic.gdx.InputAdapter;

public class KeyListener extends InputAdapter {

    private final Board board;

    public KeyListener(Board board) {
        this.board = board;
    }

    @Override
    public boolean keyDown(int key) {
        switch (key) {
        case 19:
            board.queueMove(Direction.NORTH);
            return true;
        case 21:
            board.queueMove(Direction.WEST);
            return true;
        case 20:
            board.queueMove(Direction.SOUTH);
            return true;
        case 22:
            board.queueMove(Direction.EAST);
            return true;
        }
        return false;
    }
}
