/*
 * Runs a sliding-box puzzle as a fixed-step simulation: input listeners call queueMove, and update
 * spends accumulated frame time in steps of 1/60 s, at most one step per call. Each step takes one
 * queued direction and marks every idle box whose walls allow it as MOVING_PRE, lets targets
 * toggle gates, resolves pending boxes against boxes and gates, then advances moving and falling
 * boxes, re-sorts them and checks for completion. Boxes keep sliding cell by cell until blocked,
 * turned by an arrow or dropped into a hole, and progress is reported through game.events.
 */
package game.sokoban;

import app.game.MainGame;
import app.levels.Level;
import levels.LevelGroup;
import app.progress.GameProgress;
import services.GameService;
import com.badlogic.gdx.utils.Array;
import game.events.BoardSettledEvent;
import game.events.BoxFallingEvent;
import game.events.BoxStoppedEvent;
import game.events.BoxStuckEvent;
import game.events.GatesToggledEvent;
import game.events.LevelCompletedEvent;
import game.events.MoveMadeEvent;
import game.events.StarsChangedEvent;
import java.util.Comparator;
import java.util.concurrent.LinkedBlockingQueue;

public class Board {

    /**
     * Length of one step in seconds; every rate below is per second, so a rate of 4 finishes in
     * 0.25 s, which is 15 steps.
     */
    private static final float DELTA_TIME = 1/60f;
    /**
     * Frame time not yet spent; update removes only one step's worth per call, so any excess
     * carries over to later calls.
     */
    private float timeAccumulator;

    public final MainGame game;

    public final LevelLoader layout;

    public final Level levelData;
    /**
     * Set by finishLevel when this run improved the stored best move count or star count.
     */
    public boolean statsChanged;

    /**
     * New arrays holding the loader's Box, Gate and Target objects, so sorting here does not
     * reorder the loader's lists.
     */
    public final Array<Box> boxes;
    public final Array<Gate> gates;
    public final Array<Target> targets;

    // Score
    public int remainingTargets;
    public int moveCount;
    public int starCount;

    public boolean levelComplete;
    public int movingCount;

    private final Comparator<Box> boxOrder = new Box.BoxComparator();

    /**
     * Directions waiting to be taken, one per step; update polls from it.
     */
    private final LinkedBlockingQueue<Direction> pendingMoves = new LinkedBlockingQueue<>();

    public Board(MainGame game, Level levelData) {
        this.game = game;
        this.levelData = levelData;

        layout = new LevelLoader(levelData);

        remainingTargets = layout.targetCount;
        moveCount = 0;
        starCount = 0;

        boxes = new Array<>(layout.boxes);
        gates = new Array<>(layout.gates);
        targets = new Array<>(layout.targets);
    }

    /**
     * Once a box has fallen in, updateMovingBoxes clears HOLE, so later boxes roll over the filled
     * cell.
     */
    private boolean isOverHole(Box box) {
        if (layout.isOutOfBounds(box.x, box.y))
            return false;
        LevelLoader.CellFlags cell = layout.cellFlagsAt(box.x, box.y);
        return cell.hasFlag(LevelLoader.CellFlags.HOLE);
    }

    /**
     * Checks bounds, then the wall on the side being left and the facing wall of the cell being
     * entered, then optionally other boxes and closed gates. Both options are false when a move is
     * first requested, so only the static layout matters there.
     */
    private boolean canMoveTo(Box box, Direction direction, boolean withBoxes, boolean withGates) {
        int targetX = box.x + direction.dx;
        int targetY = box.y + direction.dy;

        if (layout.isOutOfBounds(targetX, targetY))
            return false;

        // Check cell walls first
        switch (direction) {
        case NORTH:
            if (layout.cellFlagsAt(box.x, box.y).hasFlag(LevelLoader.CellFlags.NORTH))
                return false;
            break;
        case EAST:
            if (layout.cellFlagsAt(box.x, box.y).hasFlag(LevelLoader.CellFlags.EAST))
                return false;
            break;
        case SOUTH:
            if (layout.cellFlagsAt(box.x, box.y).hasFlag(LevelLoader.CellFlags.SOUTH))
                return false;
            break;
        case WEST:
            if (layout.cellFlagsAt(box.x, box.y).hasFlag(LevelLoader.CellFlags.WEST))
                return false;
            break;
        }

        // Walls belong to the cell that owns them, so a box at (2,3) moving NORTH checks NORTH on
        // (2,3) and SOUTH on (2,4).
        switch (direction) {
        case NORTH:
            if (layout.cellFlagsAt(targetX, targetY).hasFlag(LevelLoader.CellFlags.SOUTH))
                return false;
            break;
        case EAST:
            if (layout.cellFlagsAt(targetX, targetY).hasFlag(LevelLoader.CellFlags.WEST))
                return false;
            break;
        case SOUTH:
            if (layout.cellFlagsAt(targetX, targetY).hasFlag(LevelLoader.CellFlags.NORTH))
                return false;
            break;
        case WEST:
            if (layout.cellFlagsAt(targetX, targetY).hasFlag(LevelLoader.CellFlags.EAST))
                return false;
            break;
        }

        if (withBoxes) {
            for (int i = 0; i < boxes.size; i++) {
                Box other = boxes.get(i);
                if (box != other) {
                    // An idle box blocks its own cell and a moving or pending box blocks the cell
                    // it is heading into; FALLING and STUCK boxes never block.
                    switch (other.state) {
                    case IDLE:
                        if (other.x == targetX && other.y == targetY)
                            return false;
                        break;
                    case MOVING_PRE:
                    case MOVING:
                        if (other.x + other.direction.dx == targetX
                            && other.y + other.direction.dy == targetY)
                            return false;
                        // Boxes meeting head-on also collide: the cell of a box moving toward this
                        // one stays blocked even though it is leaving it.
                        if (box.direction == other.direction.opposite()
                            && other.x == targetX && other.y == targetY)
                            return false;
                        break;
                    default:
                        break;
                    }
                }
            }
        }

        if (withGates) {
            for (Gate gate : gates) {
                if (gate.open) continue;
                if (gate.x == box.x && gate.y == box.y)
                    return false;
                if (gate.x == targetX && gate.y == targetY)
                    return false;
            }
        }

        return true;
    }

    /**
     * Runs only when every target hole is filled. One star for finishing plus one if moveCount is
     * at most numberOfMoves: with 10 allowed, 10 moves earns 2 and 11 earns 1. Setting
     * levelComplete stops update from calling it again.
     */
    private void finishLevel() {
        if (remainingTargets == 0) {
            levelComplete = true;
            starCount = 1;
            if (moveCount <= layout.numberOfMoves)
                starCount += 1;

            GameProgress.LevelRecord progress = game.progress.getLevelRecord(levelData);

            int currentStarCount = game.progress.stars;
            int bestScore = progress.bestScore;
            // A bestScore of 0 means nothing is recorded yet, so the first completion always sets
            // it.
            if (bestScore == 0 || moveCount < bestScore) {
                progress.bestScore = moveCount;
                statsChanged = true;
            }
            if (starCount > progress.stars) {
                progress.stars = starCount;
                statsChanged = true;
            }
            game.progress.save();

            GameProgress.GroupProgress groupProgress = game.progress.getGroup(levelData.group);

            game.gameService.submitScore(GameService.Leaderboard.STARS, game.progress.stars);
            game.gameService.incrementAchievement(levelData.group.levelsAchievement, groupProgress.clearedLevels);
            // The star achievement advances only once the group's cleared-level count reaches 64.
            if (groupProgress.clearedLevels >= 64) {
                game.gameService.incrementAchievement(levelData.group.starsAchievement, groupProgress.stars);
            }

            LevelGroup second = levelData.group.next();
            if (second != null) {
                if (game.progress.getGroup(second).unlocked)
                    game.gameService.unlockAchievement(second.levelsAchievement);
            }

            game.events.post(new LevelCompletedEvent(this));

            // StarsChangedEvent is posted only if the total read before the record changed differs
            // from the total after the completion event.
            int lastStarCount = currentStarCount;
            currentStarCount = game.progress.stars;
            if (lastStarCount != currentStarCount) {
                game.events.post(new StarsChangedEvent(currentStarCount));
            }
        }
    }

    /**
     * Counts boxes still in motion; BoardSettledEvent fires only on the step where the count drops
     * from above zero to zero.
     */
    private void updateMovingCount() {
        int lastMovingCount = movingCount;

        movingCount = 0;
        for (int i = 0; i < boxes.size; i++) {
            Box box = boxes.get(i);
            switch (box.state) {
            case MOVING_PRE:
            case MOVING:
            case FALLING:
                movingCount += 1;
                break;
            case IDLE:
            case STUCK:
                break;
            }
        }

        if (lastMovingCount > 0 && movingCount == 0) {
            game.events.post(new BoardSettledEvent(this));
        }
    }

    /**
     * Arrows are checked in the order NORTH, SOUTH, EAST, WEST; cellFlagsAt has no bounds check,
     * so isOnArrow is tested first.
     */
    private Direction arrowDirectionAt(Box box) {
        LevelLoader.CellFlags cell = layout.cellFlagsAt(box.x, box.y);
        if (cell.hasFlag(LevelLoader.CellFlags.ARROW_NORTH))
            return Direction.NORTH;
        if (cell.hasFlag(LevelLoader.CellFlags.ARROW_SOUTH))
            return Direction.SOUTH;
        if (cell.hasFlag(LevelLoader.CellFlags.ARROW_EAST))
            return Direction.EAST;
        if (cell.hasFlag(LevelLoader.CellFlags.ARROW_WEST))
            return Direction.WEST;
        return box.direction;
    }

    private boolean isOnArrow(Box box) {
        if (layout.isOutOfBounds(box.x, box.y))
            return false;
        LevelLoader.CellFlags cell = layout.cellFlagsAt(box.x, box.y);
        return cell.hasAnyFlag(LevelLoader.CellFlags.ARROW_NORTH, LevelLoader.CellFlags.ARROW_SOUTH,
            LevelLoader.CellFlags.ARROW_EAST, LevelLoader.CellFlags.ARROW_WEST);
    }

    /**
     * A pending box waits while the box directly ahead is pending in the same direction, so a line
     * resolves front to back. Boxes at (1,0) and (2,0) pending EAST: once (2,0) becomes MOVING
     * toward (3,0), the rear box's target (2,0) is free and it moves too; if (2,0) became IDLE
     * instead, the rear box stays.
     */
    private boolean isFreeToResolve(Box box, Direction direction) {
        int targetX = box.x + direction.dx;
        int targetY = box.y + direction.dy;
        for (int i = 0; i < boxes.size; i++) {
            Box other = boxes.get(i);
            if (box != other && other.x == targetX && other.y == targetY
                && other.state == Box.BoxState.MOVING_PRE && other.direction == box.direction)
                return false;
        }
        return true;
    }

    /**
     * Negating the ordinal puts boxes with later-declared BoxState constants first under an
     * ascending comparator.
     */
    private static int sortKey(Box box) {
        int rank = box.state.ordinal();
        return -rank;
    }

    private void moveBox(Box box, Direction direction) {
        box.x += direction.dx;
        box.y += direction.dy;
    }

    /**
     * The gate's open flag already changed in setGateOpen; this only runs the 0.25 s toggle back
     * to IDLE.
     */
    private void updateGates(float d) {
        for (int i = 0; i < gates.size; i++) {
            Gate g = gates.get(i);
            if (g.state == Gate.GateState.TOGGLING) {
                g.toggleProgress += 4f * d;
                if (g.toggleProgress >= 1.0f) {
                    g.state = Gate.GateState.IDLE;
                    g.toggleProgress = 0.0f;
                }
            }
        }
    }

    /**
     * Consumes at most one direction per step, even if no box takes it, and every idle box
     * responds to it at once. Only walls are checked now; boxes and gates are checked in
     * resolveMovingBoxes. Returns false if the queue was empty or no box could start.
     */
    private boolean startNextMove() {
        Direction nextMove = pendingMoves.poll();
        if (nextMove == null)
            return false;

        boolean advanced = false;
        for (int i = 0; i < boxes.size; i++) {
            Box box = boxes.get(i);
            if (box.state != Box.BoxState.IDLE)
                continue;

            if (canMoveTo(box, nextMove, false, false)) {
                box.direction = nextMove;
                box.state = Box.BoxState.MOVING_PRE;
                advanced = true;
            }
        }
        return advanced;
    }

    /**
     * Falling takes 0.5 s (rate 2), after which the box is STUCK and one fewer target remains.
     */
    private void updateFallingBoxes(float d) {
        for (int i = 0; i < boxes.size; i++) {
            Box box = boxes.get(i);
            if (box.state == Box.BoxState.FALLING) {
                box.progress += 2f * d;
                if (box.progress >= 1.0f) {
                    box.state = Box.BoxState.STUCK;
                    box.progress = 0.0f;
                    remainingTargets -= 1;

                    boxes.sort(Comparator.comparingInt(b -> sortKey(b)));

                    game.events.post(new BoxStuckEvent(this, box));
                }
            }
        }
    }

    /**
     * A box crosses one cell every 0.25 s; subtracting 1 instead of zeroing keeps the overshoot.
     * On arrival an arrow may turn it, a hole makes it fall, and otherwise it returns to
     * MOVING_PRE to keep sliding if walls allow, or stops.
     */
    private void updateMovingBoxes(float d) {
        for (int i = 0; i < boxes.size; i++) {
            Box box = boxes.get(i);

            if (box.state == Box.BoxState.MOVING) {
                box.progress += 4f * d;
                if (box.progress >= 1.0f) {
                    moveBox(box, box.direction);
                    box.progress -= 1.0f;

                    if (isOnArrow(box))
                        box.direction = arrowDirectionAt(box);

                    if (isOverHole(box)) {
                        box.state = Box.BoxState.FALLING;
                        box.progress = 0.0f;
                        LevelLoader.CellFlags cell = layout.cellFlagsAt(box.x, box.y);
                        cell.clearFlag(LevelLoader.CellFlags.HOLE);

                        game.events.post(new BoxFallingEvent(this, box));
                        continue;
                    }

                    // Boxes and closed gates are checked next step when resolveMovingBoxes handles
                    // MOVING_PRE.
                    if (canMoveTo(box, box.direction, false, false)) {
                        box.state = Box.BoxState.MOVING_PRE;
                    } else {
                        box.state = Box.BoxState.IDLE;
                        box.progress = 0.0f;

                        game.events.post(new BoxStoppedEvent(this, box));
                    }
                }
            }
        }
    }

    /**
     * Repeats passes while any box is waiting on the one ahead; returns true if any box started
     * moving, which update uses to count a move.
     */
    private boolean resolveMovingBoxes() {
        boolean anyMovingBox = false;
        boolean continueSearching;

        do {
            continueSearching = false;
            for (int i = 0; i < boxes.size; i++) {
                Box box = boxes.get(i);
                if (box.state == Box.BoxState.MOVING_PRE) {
                    if (isFreeToResolve(box, box.direction)) {
                        if (canMoveTo(box, box.direction, true, true)) {
                            box.state = Box.BoxState.MOVING;
                            anyMovingBox = true;
                        } else {
                            box.state = Box.BoxState.IDLE;
                        }
                    } else {
                        continueSearching = true;
                    }
                }
            }
        } while (continueSearching);
        return anyMovingBox;
    }

    /**
     * A box newly on a target, one not recorded there last step, flips that colour's gates to the
     * opposite of target.open. A box resting there triggers once, leaving triggers nothing, and a
     * later arrival toggles again.
     */
    private void updateTargets(float d) {
        for (int k = 0; k < targets.size; k++) {
            Target target = targets.get(k);
            Box occupyingBox = null;
            for (int i = 0; i < boxes.size; i++) {
                Box box = boxes.get(i);
                if (box.x == target.x && box.y == target.y) {
                    if (box != target.box)
                        setGateOpen(target.color, !target.open);
                    occupyingBox = box;
                }
            }
            target.box = occupyingBox;
        }
    }

    private void sortBoxes() {
        boxes.sort(boxOrder);
    }

    /**
     * Only gates whose open value actually changes start toggling, but GatesToggledEvent is posted
     * regardless.
     */
    private void setGateOpen(KeyColor color, boolean open) {
        for (int k = 0; k < targets.size; k++) {
            Target taggle = targets.get(k);
            if (taggle.color == color)
                taggle.open = open;
        }
        for (int i = 0; i < gates.size; i++) {
            Gate gate = gates.get(i);
            if (gate.color == color && gate.open != open) {
                gate.open = open;
                gate.state = Gate.GateState.TOGGLING;
                gate.toggleProgress = 0.0f;
            }
        }

        game.events.post(new GatesToggledEvent(this));
    }

    public void queueMove(Direction direction) {
        pendingMoves.add(direction);
    }

    /**
     * Resolving runs before motion, so a box marked pending this step also starts moving this
     * step.
     */
    public void update(float d) {
        timeAccumulator += d;
        if (timeAccumulator < DELTA_TIME)
            return;
        else {
            timeAccumulator -= DELTA_TIME;
        }

        // After completion no new moves are taken, though boxes already in motion still finish.
        boolean moveRequested = !levelComplete ? startNextMove() : false;

        updateTargets(DELTA_TIME);
        updateGates(DELTA_TIME);

        boolean didMove = resolveMovingBoxes();

        // A move counts only when a queued direction was taken and resolving set at least one box
        // MOVING.
        if (moveRequested && didMove) {
            moveCount += 1;
            game.events.post(new MoveMadeEvent(this));
        }

        updateMovingBoxes(DELTA_TIME);
        updateFallingBoxes(DELTA_TIME);

        sortBoxes();

        updateMovingCount();

        if (!levelComplete)
            finishLevel();
    }
}
