package services;

import java.util.concurrent.CompletableFuture;

/**
 * Achievements and leaderboards of the platform's game service (the launcher implements it).
 */
public interface GameService {

    /**
     * Two per world, one for all levels and one for all stars; LevelGroup holds both.
     */
    enum Achievement {
        WORLD_A_ALL_STARS, WORLD_A_ALL_LEVELS,
        WORLD_B_ALL_STARS, WORLD_B_ALL_LEVELS,
        WORLD_C_ALL_STARS, WORLD_C_ALL_LEVELS,
        WORLD_D_ALL_STARS, WORLD_D_ALL_LEVELS,
        WORLD_E_ALL_STARS, WORLD_E_ALL_LEVELS
    }

    /**
     * The menu's leaderboard button opens STARS, the only board.
     */
    enum Leaderboard {
        STARS
    }

    /** Completes with whether the player is signed in, possibly later. */
    CompletableFuture<Boolean> isSignedIn();

    void showAchievements();

    void unlockAchievement(Achievement achievement);

    void incrementAchievement(Achievement achievement, int steps);

    void showLeaderboard(Leaderboard leaderboard);

    void submitScore(Leaderboard leaderboard, int score);
}
