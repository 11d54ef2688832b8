/*
 * Saves a GameProgress and loads it into a new object, checking that stored fields come back and
 * that the star and cleared totals are rebuilt from the per-level records. GameHost.start is
 * called before any load. A fresh load gives the defaults: no world time, five lives, and only G1
 * unlocked. The expected totals follow from the records set below: each G1 level has two stars,
 * one G2 level has one star, and another G2 level has a score but no stars.
 */
package app.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.game.GameHost;
import app.levels.Level;
import app.util.Levels;

import java.time.LocalDateTime;

import levels.LevelGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameProgressTest {

    @Test
    public void saveThenLoadKeepsRecordsAndRebuildsTotals() {
        GameHost.start();
        GameProgress fresh = new GameProgress().load();
        assertNull(fresh.worldTime);
        assertEquals(5, fresh.life);
        assertTrue(fresh.getGroup(LevelGroup.G1).unlocked);
        assertFalse(fresh.getGroup(LevelGroup.G2).unlocked);

        LocalDateTime time = LocalDateTime.of(2026, 1, 2, 3, 4, 5);
        fresh.worldTime = time;
        fresh.life = 3;
        fresh.lifeRegenTimeLeft = 42;
        fresh.levelsPlayed = 7;
        for (Level level : Levels.levelsOf(LevelGroup.G1)) {
            GameProgress.LevelRecord record = fresh.getLevelRecord(level);
            record.stars = 2;
            // Best scores become 10, 11 and 12 for levels 0 to 2, so level 2 reads 12 after
            // loading.
            record.bestScore = 10 + level.level;
        }
        // One star clears G2's level 0.
        fresh.getLevelRecord(new Level(LevelGroup.G2, 0)).stars = 1;
        // Played but not cleared: no stars, so it counts for nothing.
        fresh.getLevelRecord(new Level(LevelGroup.G2, 1)).bestScore = 9;
        fresh.save();

        GameProgress loaded = new GameProgress().load();
        assertEquals(time, loaded.worldTime);
        assertEquals(3, loaded.life);
        assertEquals(42, loaded.lifeRegenTimeLeft);
        assertEquals(7, loaded.levelsPlayed);
        assertEquals(12, loaded.getLevelRecord(new Level(LevelGroup.G1, 2)).bestScore);
        assertEquals(9, loaded.getLevelRecord(new Level(LevelGroup.G2, 1)).bestScore);
        // 7 = G1's three levels at two stars each, plus G2's one star.
        assertEquals(7, loaded.stars);
        GameProgress.GroupProgress g1 = loaded.getGroup(LevelGroup.G1);
        assertEquals(6, g1.stars);
        // All three G1 levels have stars, so all three count as cleared.
        assertEquals(3, g1.clearedLevels);
        GameProgress.GroupProgress g2 = loaded.getGroup(LevelGroup.G2);
        // Only level 0 of G2 has stars; level 1's score alone does not clear it.
        assertEquals(1, g2.clearedLevels);
        // G1's three cleared levels unlock G2; G2's one of two leaves G3 locked.
        assertTrue(g2.unlocked);
        assertFalse(loaded.getGroup(LevelGroup.G3).unlocked);
    }
}
