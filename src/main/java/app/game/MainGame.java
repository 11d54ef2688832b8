package app.game;

import app.event.EventBus;
import app.event.LivesChangedEvent;
import app.progress.GameProgress;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.time.Duration;
import java.time.LocalDateTime;

import services.AdService;
import services.GameService;

/**
 * The game: shared assets, batch, event bus and progress, the platform's services (set by the
 * launcher) and the lives. Starting a level costs a life; below five, one comes back every
 * {@link #LIFE_PERIOD} seconds, counted while the game runs and, through the saved world time,
 * while it was closed.
 */
public class MainGame extends Game {
    public static final int MAX_LIVES = 5;
    /** Seconds until one life comes back. */
    public static final int LIFE_PERIOD = 10 * 60;

    public k0.a_2 assets;
    public SpriteBatch renderer;
    public final EventBus events = new EventBus();
    public GameProgress progress;
    public AdService adService;
    public GameService gameService;

    /** Time of the current second not yet counted off the life timer. */
    private float secondTime;

    @Override
    public void create() {
        assets = new k0.a_2();
        assets.load("image/spritesheet.png", r0.m_2.class);
        assets.load("font/default.fnt", BitmapFont.class);
        assets.load("sound/playerhitwall.wav", Sound.class);
        assets.load("sound/playerfall.wav", Sound.class);
        assets.load("sound/playerstuck.wav", Sound.class);
        assets.load("sound/walltoggle.wav", Sound.class);
        assets.finishLoading();
        renderer = new SpriteBatch();

        progress = new GameProgress().load();
        LocalDateTime now = LocalDateTime.now();
        // worldTime is null before the first save. A saved time later than now gives no lives.
        if (progress.worldTime != null && progress.worldTime.isBefore(now))
            passTime(Duration.between(progress.worldTime, now).getSeconds());
        // Stamped even when no life came back, so later counting starts from now.
        progress.worldTime = now;
        setScreen(new app.game.scene.TitleScene(this));
    }

    @Override
    public void render() {
        super.render();
        // Frame times add up; whole seconds are counted and the rest kept, e.g. 1.3 counts 1 and
        // keeps 0.3.
        secondTime += Gdx.graphics.getDeltaTime();
        if (secondTime >= 1f) {
            int seconds = (int) secondTime;
            secondTime -= seconds;
            // Keeps worldTime at the last counted second for the next start's count of closed
            // time.
            progress.worldTime = LocalDateTime.now();
            passTime(seconds);
        }
    }

    /**
     * Shows a screen and disposes the one it replaces, so that it stops listening to the game's
     * events. The old screen goes after the current frame, since a screen is left from its own
     * input handlers.
     */
    @Override
    public void setScreen(Screen screen) {
        Screen left = getScreen();
        super.setScreen(screen);
        if (left != null)
            Gdx.app.postRunnable(left::dispose);
    }

    @Override
    public void dispose() {
        super.dispose();
        progress.save();
        assets.dispose();
        renderer.dispose();
    }

    /** The first move of a level spends a life. */
    public void onFirstMove() {
        // Lives never drop below zero.
        if (progress.life > 0)
            progress.life--;
        // Starts the timer only when it is stopped; a running countdown keeps its time.
        if (progress.lifeRegenTimeLeft == 0)
            progress.lifeRegenTimeLeft = LIFE_PERIOD;
        livesChanged();
    }

    /** A completed level gives its life back. */
    public void onLevelComplete() {
        progress.life = Math.min(MAX_LIVES, progress.life + 1);
        // Back at five, there is nothing to count down for.
        if (progress.life == MAX_LIVES)
            progress.lifeRegenTimeLeft = 0;
        livesChanged();
    }

    /** Fills the lives (a watched ad). */
    public void restoreLives() {
        progress.life = MAX_LIVES;
        progress.lifeRegenTimeLeft = 0;
        livesChanged();
    }

    /** Counts the seconds off the life timer, giving back one life each period while below five. */
    private void passTime(long seconds) {
        // At five the timer stays at 0 and nothing is counted.
        if (progress.life >= MAX_LIVES)
            return;
        // Long, since time closed can be large. E.g. life 3, timer 600, 900 s passed: -300 gives a
        // fourth life with 300 left.
        long left = progress.lifeRegenTimeLeft - seconds;
        int lives = progress.life;
        while (left <= 0 && lives < MAX_LIVES) {
            lives++;
            left += LIFE_PERIOD;
        }
        // Below five, left is positive here: the loop stops only once it is.
        progress.lifeRegenTimeLeft = lives == MAX_LIVES ? 0 : (int) left;
        // A timer change alone is neither saved nor posted here.
        if (lives != progress.life) {
            progress.life = lives;
            livesChanged();
        }
    }

    private void livesChanged() {
        // Stamped along with the save, so the stored timer and time belong together.
        progress.worldTime = LocalDateTime.now();
        progress.save();
        events.post(new LivesChangedEvent(progress.life, progress.lifeRegenTimeLeft));
    }
}
