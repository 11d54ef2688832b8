package app.util;

import app.levels.Level;

import java.util.ArrayList;
import java.util.List;

import levels.LevelGroup;

/**
 * The levels of a group, in order.
 */
public final class Levels {

    private Levels() {
    }

    public static List<Level> levelsOf(LevelGroup group) {
        List<Level> levels = new ArrayList<>();
        // One Level per index 0 to levelCount - 1; empty when levelCount is 0.
        for (int i = 0; i < group.levelCount; i++)
            levels.add(new Level(group, i));
        return levels;
    }

    /** The level after the given one in its group; the last level has none. */
    public static Level nextLevel(Level level) {
        // Callers must handle null after the group's last level.
        return level.last ? null : new Level(level.group, level.level + 1);
    }
}
