package levels;

/**
 * Where a level sits: its group and its index in the group. Progress is keyed by the two.
 */
public class LevelCoord {
    public final LevelGroup group;
    /**
     * Zero-based index within the group; Level shows it plus one.
     */
    public final int level;

    public LevelCoord(LevelGroup group, int level) {
        this.group = group;
        this.level = level;
    }
}
