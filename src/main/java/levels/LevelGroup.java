package levels;

import app.util.ThemeColor;
import services.GameService;

/**
 * The five worlds. A group unlocks once its prerequisite, the group before it, has
 * {@code unlockThreshold} cleared levels.
 */
public enum LevelGroup {
    /**
     * Arguments run id, name, level count, theme, then the all-levels and all-stars achievements.
     */
    G1(1, "World A", 3, ThemeColor.BLUE, GameService.Achievement.WORLD_A_ALL_LEVELS,
        GameService.Achievement.WORLD_A_ALL_STARS),
    G2(2, "World B", 2, ThemeColor.GREEN, GameService.Achievement.WORLD_B_ALL_LEVELS,
        GameService.Achievement.WORLD_B_ALL_STARS),
    G3(3, "World C", 2, ThemeColor.YELLOW, GameService.Achievement.WORLD_C_ALL_LEVELS,
        GameService.Achievement.WORLD_C_ALL_STARS),
    G4(4, "World D", 2, ThemeColor.RED, GameService.Achievement.WORLD_D_ALL_LEVELS,
        GameService.Achievement.WORLD_D_ALL_STARS),
    G5(5, "World E", 2, ThemeColor.PRIMARY, GameService.Achievement.WORLD_E_ALL_LEVELS,
        GameService.Achievement.WORLD_E_ALL_STARS);

    /** Key of the group in the saved progress. */
    public final int id;
    public final String name;
    public final ThemeColor color;
    /** Levels in the group; their maps are levels/g1/1.tmx, levels/g1/2.tmx, … */
    public final int levelCount;
    /** Cleared levels of this group that unlock the next one. */
    public final int unlockThreshold;
    public final GameService.Achievement levelsAchievement;
    public final GameService.Achievement starsAchievement;

    LevelGroup(int id, String name, int levelCount, ThemeColor color,
        GameService.Achievement levelsAchievement, GameService.Achievement starsAchievement) {
        // Stored in saves, so an id must not change or be reused.
        this.id = id;
        this.name = name;
        this.levelCount = levelCount;
        // Equal to levelCount: the next group opens only when every level is cleared, e.g. all 3
        // of G1.
        this.unlockThreshold = levelCount;
        this.color = color;
        this.levelsAchievement = levelsAchievement;
        this.starsAchievement = starsAchievement;
    }

    /** The group before this one, or null for the first. */
    public LevelGroup getPrerequisite() {
        // Relies on declaration order; values() returns a fresh array on each call.
        return ordinal() == 0 ? null : values()[ordinal() - 1];
    }

    /** The group after this one, or null for the last. */
    public LevelGroup next() {
        return ordinal() + 1 == values().length ? null : values()[ordinal() + 1];
    }
}
