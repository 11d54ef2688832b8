/*
 * Drives a Board through queued compass moves, letting it settle after each one. Then checks box
 * positions, gate state, move and star counts, the stored level record, the calls the game service
 * recorded and the events posted on the game's event bus. Each test gets a MainGame from start(),
 * and every board built in that test shares it, so progress written by one board is visible to the
 * next.
 */
package game.sokoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.GameHost;
import app.game.MainGame;
import app.levels.Level;
import app.progress.GameProgress;

import java.util.ArrayList;
import java.util.List;

import levels.LevelGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    private MainGame game;
    /**
     * Simple class names of posted events, in posting order. JUnit makes a new test instance per
     * test, so the list starts empty each time.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void start() {
        game = GameHost.start();
        game.events.register(e -> posted.add(e.getClass().getSimpleName()));
    }

    /** Plays each move and lets the board settle before the next. */
    private static Board play(Board board, String moves) {
        // Any letter other than N, E or S becomes WEST. After each move, 300 updates of 1/60 s
        // simulate five seconds before the next move is queued.
        for (char m : moves.toCharArray()) {
            board.queueMove(switch (m) {
                case 'N' -> Direction.NORTH;
                case 'E' -> Direction.EAST;
                case 'S' -> Direction.SOUTH;
                default -> Direction.WEST;
            });
            for (int i = 0; i < 300; i++)
                board.update(1 / 60f);
        }
        return board;
    }

    /**
     * A new Level on each call, so every board starts from that level's initial layout.
     */
    private Board board(LevelGroup group, int level) {
        return new Board(game, new Level(group, level));
    }

    private static String at(Box box) {
        return box.x + "," + box.y;
    }

    @Test
    public void solvesLevelWithButtonAndGate() {
        Board board = play(board(LevelGroup.G1, 2), "E");
        assertTrue(board.gates.get(0).open);
        // Four more moves make five in all, the figure checked as both moveCount and the saved
        // bestScore.
        play(board, "WSEN");

        assertTrue(board.levelComplete);
        assertEquals(Box.BoxState.STUCK, board.boxes.get(0).state);
        assertEquals(5, board.moveCount);
        assertEquals(2, board.starCount);
        // A fresh GameProgress loaded from storage, so the record is checked as saved and not only
        // as held in memory.
        GameProgress.LevelRecord record =
            new GameProgress().load().getLevelRecord(board.levelData);
        assertEquals(5, record.bestScore);
        assertEquals(2, record.stars);
        // Compared as lists, so the recorded calls must match in order as well as content.
        assertEquals(List.of("STARS 2", "WORLD_A_ALL_LEVELS 1"),
            ((GameHost) game.gameService).calls);
        for (String event : List.of("MoveMadeEvent", "GatesToggledEvent", "BoxStoppedEvent",
                "BoardSettledEvent", "BoxFallingEvent", "BoxStuckEvent", "LevelCompletedEvent",
                "StarsChangedEvent"))
            assertTrue(event, posted.contains(event));
        assertEquals(5, posted.stream().filter("MoveMadeEvent"::equals).count());
    }

    @Test
    public void boxesStopAtClosedGatesBoxesAndWalls() {
        Board gated = play(board(LevelGroup.G1, 2), "S");
        assertEquals("1,2", at(gated.boxes.get(0)));
        // Nothing can move west: no move is counted.
        play(gated, "W");
        assertEquals(1, gated.moveCount);

        Board two = play(board(LevelGroup.G4, 1), "NE");
        List<String> places = List.of(at(two.boxes.get(0)), at(two.boxes.get(1)));
        // containsAll ignores which box ended where; the message shows the actual places on
        // failure.
        assertTrue(places.toString(), places.containsAll(List.of("4,5", "5,5")));
    }

    @Test
    public void arrowsRedirectAndStarsFollowTheMoveCount() {
        Board arrow = play(board(LevelGroup.G1, 1), "EN");
        assertEquals("3,3", at(arrow.boxes.get(0)));
        assertTrue(arrow.levelComplete);

        // On the same level, four moves earn one star and two moves earn two.
        Board slow = play(board(LevelGroup.G1, 0), "EWNE");
        assertEquals(1, slow.starCount);
        Board fast = play(board(LevelGroup.G1, 0), "NE");
        assertEquals(2, fast.starCount);
        assertTrue(fast.statsChanged);
        GameProgress.LevelRecord record = game.progress.getLevelRecord(fast.levelData);
        assertEquals(2, record.bestScore);
        // With a best of 2 already in the shared progress, a four-move solution reports no stats
        // change.
        assertFalse(play(board(LevelGroup.G1, 0), "EWNE").statsChanged);
    }
}
