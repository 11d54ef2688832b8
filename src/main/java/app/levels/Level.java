package app.levels;

import java.util.Locale;

import levels.LevelCoord;
import levels.LevelGroup;

/**
 * One level of a group: its number as shown (index + 1), its map file and whether it is the
 * group's last.
 */
public class Level extends LevelCoord {
    public final int number;
    /** Internal path of the TMX map, e.g. levels/g1/1.tmx. */
    public final String mapFile;
    public final boolean last;

    public Level(LevelGroup group, int level) {
        super(group, level);
        // level is the zero-based index; the shown number is one more.
        number = level + 1;
        // Locale.ROOT keeps the lower-casing of G1 to g1 independent of the device's language.
        mapFile = "levels/" + group.name().toLowerCase(Locale.ROOT) + "/" + number + ".tmx";
        last = number == group.levelCount;
    }

    /** Group name and level number, as the HUD shows them. */
    @Override
    public String toString() {
        return group.name + " - " + number;
    }
}
