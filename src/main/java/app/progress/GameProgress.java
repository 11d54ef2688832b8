/*
 * Keeps the player's save state, meaning lives, regen timer, totals and per-group, per-level
 * records, and mirrors it to one libGDX Preferences store. load reads each key with defaults and
 * parses the group map from JSON, while save writes them back and flushes. Both call
 * recalculateStars, which rebuilds star totals, cleared counts and unlock flags from the level
 * records. getGroup and getLevelRecord add empty entries on first access, so lookups can grow the
 * map that save writes.
 */
package app.progress;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.game.MainGame;

import levels.LevelCoord;
import levels.LevelGroup;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Json;

public class GameProgress {
	/**
	 * A record with zero stars counts as not cleared in recalculateStars.
	 */
	public static class LevelRecord {
		public int bestScore;
		public int stars;
	}
	public static class LevelMap extends IntMap<LevelRecord> {}
	
	/**
	 * Only levels holds source data; the other fields are rebuilt by recalculateStars.
	 */
	public static class GroupProgress {
		public int stars;
		public int clearedLevels;
		public boolean unlocked;
		public LevelMap levels = new LevelMap();
	}
	public static class GroupMap extends IntMap<GroupProgress> {}
	
	public int version;
	public LocalDateTime worldTime;
	public int life;
	public int lifeRegenTimeLeft;

	public int stars;
	public int levelsPlayed;

	private GroupMap groups = new GroupMap();
	
	public GameProgress() {
		// Opens the progress preferences; the result is not kept.
		Gdx.app.getPreferences("com.example.game.slipperypuzzle.board");
	}
	
	/**
	 * Yields null for a missing or blank key and for text LocalDateTime.parse rejects, so a bad
	 * value leaves worldTime null instead of failing load.
	 */
	private static LocalDateTime readDateTime(Preferences preferences, String key) {
		String value = preferences.getString(key);
		if(value.isBlank())
			return null;
		
		try {
			return LocalDateTime.parse(value);
		} catch (Exception e) {
			return null;
		}
	}
	
	private static void writeDateTime(Preferences preferences, String key, LocalDateTime value) {
		if(value == null) {
			preferences.remove(key);
		} else {
			preferences.putString(key, value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
		}
	}
	
	/**
	 * Resets each group's totals before summing, so repeat calls don't add up; levels with stars
	 * 3, 0 and 2 give the group stars 5 and clearedLevels 2.
	 */
	private void recalculateStars() {
		this.stars = 0;
		
		// Calculate group count and sum
		for(GroupProgress gp : this.groups.values()) {
			gp.stars = 0;
			gp.clearedLevels = 0;
			gp.unlocked = false;
			for(LevelRecord lr : gp.levels.values()) {
				if(lr.stars > 0) {
					gp.stars += lr.stars;
					gp.clearedLevels++;
				}
			}
			
			this.stars += gp.stars;
		}
		
		// The first group is always unlocked; the others unlock once their prerequisite group has enough cleared levels.
		this.getGroup(LevelGroup.G1).unlocked = true;
		for(LevelGroup lv : LevelGroup.values()) {
			LevelGroup prereq = lv.getPrerequisite();
			
			if(prereq != null) {
				// Reads only the prerequisite's cleared count, not its unlocked flag; with
				// threshold 5, five cleared levels unlock and four do not.
				if(this.getGroup(prereq).clearedLevels >= prereq.unlockThreshold) {
					this.getGroup(lv).unlocked = true;
				}
			}
		}
	}
	
	public LevelRecord getLevelRecord(LevelCoord coord) {
		GroupProgress gp = this.getGroup(coord.group);
		LevelRecord lr = gp.levels.get(coord.level);
		if(lr == null) {
			lr = new LevelRecord();
			gp.levels.put(coord.level, lr);
		}
		
		return lr;
	}
	
	public GroupProgress getGroup(LevelGroup group) {
		GroupProgress gp = this.groups.get(group.id);
		if(gp == null) {
			gp = new GroupProgress();
			this.groups.put(group.id, gp);
		}
		
		return gp;
	}

	public GameProgress load() {
		Preferences p = Gdx.app.getPreferences("com.example.game.slipperypuzzle.board");
		
		this.version = p.getInteger("version", 1);
		
		this.worldTime = readDateTime(p, "worldTime");
		this.life = p.getInteger("life", MainGame.MAX_LIVES);
		this.lifeRegenTimeLeft = p.getInteger("lifeRegenTimeLeft", 0);

		this.stars = p.getInteger("stars", 0);
		this.levelsPlayed = p.getInteger("levelsPlayed", 0);
		// A missing key parses "{}" into an empty map.
		this.groups = new Json().fromJson(GameProgress.GroupMap.class, p.getString("levelDataGroupMap", "{}"));
		
		// Replaces the stars value just read with one rebuilt from the level records.
		this.recalculateStars();
		return this;
	}

	public GameProgress save() {
		this.recalculateStars();
		
		Preferences p = Gdx.app.getPreferences("com.example.game.slipperypuzzle.board");
		
		p.putInteger("version", 1);
		
		writeDateTime(p, "worldTime", this.worldTime);
		p.putInteger("life", this.life);
		p.putInteger("lifeRegenTimeLeft", this.lifeRegenTimeLeft);
		
		p.putInteger("stars", this.stars);
		p.putInteger("levelsPlayed", this.levelsPlayed);
		p.putString("levelDataGroupMap", new Json().toJson(this.groups));
		
		// Nothing written above is persisted until flush.
		p.flush();
		
		return this;
	}
}
