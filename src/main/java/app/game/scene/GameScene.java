/*
 * Plays one puzzle board. The constructor wraps the Level in a Board and sets up two viewports,
 * the animated backdrop, the moves HUD, a tile-map renderer and one DirectionHint per tutorial
 * step, then takes over Gdx input. Each render call advances the board and draws the backdrop and
 * the tile map. It then draws targets, gates and boxes from the sprite sheet through
 * game.renderer, followed by the current tutorial hint and finally the HUD. Board events reach
 * onEvent, which plays sounds and reports completion and the first move to MainGame; dispose
 * unregisters the scene from game.events.
 */
package app.game.scene;

import game.sokoban.Board;
import game.sokoban.Box;
import game.sokoban.Direction;
import game.sokoban.Gate;
import game.sokoban.KeyListener;
import game.sokoban.SwipeListener;
import game.sokoban.Target;

import app.util.ThemeColor;
import display.Colors;
import display.UiViewport;

import game.events.MoveMadeEvent;
import app.event.EventListener;
import game.events.BoxFallingEvent;
import game.events.LevelCompletedEvent;
import game.events.GatesToggledEvent;
import game.events.BoxStoppedEvent;

import app.game.MainGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.levels.Level;

import tutorial.DirectionHint;

import ui.MovesScreen;

import app.levelui.AnimatedSpriteView;

public class GameScene extends ScreenAdapter
        implements EventListener {
    private final MainGame game;
    /**
     * Every sprite drawn here passes this sheet with a pixel column ix, a pixel row iy and a 16×16
     * size.
     */
    private final r0.m_2 spriteSheet;
    private final AnimatedSpriteView cursor;
    private final AnimatedSpriteView marker;
    /**
     * The backdrop drawn first in each frame. It starts as cursor and is switched to marker when a
     * LevelCompletedEvent arrives, so the backdrop's color and alpha change on completion.
     */
    private AnimatedSpriteView sprite;

    /**
     * boardView, the tile-map renderer and the batch projection all share this camera, so map
     * tiles and sprites use the same world units.
     */
    private final OrthographicCamera camera;

    private final Board level;
    private final MovesScreen hud;

    private final Viewport boardView;

    /**
     * Has its own camera and a 240×360 world and is used only for tutorial hints, so hints keep
     * one size whatever the board dimensions.
     */
    private final Viewport sceneView;

    private final Sound hitWallSound;
    private final Sound fallSound;
    private final Sound stuckSound;
    private final Sound toggleSound;

    /**
     * Indexed by move count: hint i is shown while the board has made exactly i moves.
     */
    private final Array<DirectionHint> animations;

    private final render.TileRenderer mapRenderer;

    public GameScene(final MainGame game,
            final Level level) {
        this.game = game;

        hitWallSound = game.assets.u("sound/playerhitwall.wav",
                Sound.class
        );
        fallSound = game.assets.u("sound/playerfall.wav",
                Sound.class
        );
        stuckSound = game.assets.u("sound/playerstuck.wav",
                Sound.class
        );
        toggleSound = game.assets.u("sound/walltoggle.wav",
                Sound.class
        );

        // Events reach this scene from construction on; dispose undoes the registration.
        game.events.register(this);

        spriteSheet = game.assets.u("image/spritesheet.png",
                r0.m_2.class
        );

        this.level = new Board(game,
                level
        );
        camera = new OrthographicCamera();
        // The world is the whole map in pixels, for example a 10×12 map of 16-pixel tiles gives a
        // 160×192 world.
        boardView = new UiViewport(this.level.layout.width * this.level.layout.tileWidth,
                this.level.layout.height * this.level.layout.tileHeight, camera
        );

        sceneView = new ExtendViewport(240f, 360f,
                new OrthographicCamera()
        );

        cursor = new AnimatedSpriteView(game, level.group.color);
        cursor.getColor().a = 0.1f;
        cursor.setSpeedX(16f);
        cursor.setSpeedY(-8f);
        marker = new AnimatedSpriteView(game, ThemeColor.GREEN);
        marker.getColor().a = 0.5f;
        marker.setSpeedX(16f);
        marker.setSpeedY(-8f);
        sprite = cursor;

        hud = new MovesScreen(game,
                this.level
        );
        mapRenderer = new render.TileRenderer(this.level.layout.map);

        animations = new Array<>();
        // One hint per tutorial step; an empty step list leaves the array empty, and render then
        // never draws a hint.
        for (final Direction d : this.level.layout.tutorialSteps) {
            final DirectionHint animation = new DirectionHint(game);
            // Frame duration 3 with the step's Direction as the only key frame.
            animation.setAnimation(new Animation<>(3f,
                    d
            ));
            animations.add(animation);
        }

        // The multiplexer offers each input event to the HUD stage first, then the swipe detector,
        // then the key listener, stopping at the first that handles it.
        Gdx.input.setInputProcessor(new InputMultiplexer(hud.stage,
                new GestureDetector(new SwipeListener(this.level)),
                new KeyListener(this.level)
        ));
    }

    private void drawGate(final Gate g) {
        game.renderer.setColor(
                Color.WHITE
        );

        // Tile coordinates become pixels at a fixed 16 pixels per tile, the same scale used for
        // boxes and targets.
        final float x = g.x * 16f;
        final float y = g.y * 16f;

        final int iy;
        // Same three rows as drawButton, so a gate and a target of one color come from one row;
        // any other color throws.
        switch (g.color) {
            case GREEN:
                iy = 144;
                break;
            case YELLOW:
                iy = 160;
                break;
            case RED:
                iy = 176;
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        final int ix;
        // A state other than IDLE or TOGGLING returns before drawing, so the gate is not shown.
        switch (g.state) {
            case IDLE: {
                ix = g.open ? 80 : 32;
                break;
            }
            case TOGGLING: {
                // one of four frames between the closed and the open sprite
                final int offset = (int) (g.toggleProgress * 4f) * 16;
                if (g.open) {
                    ix = 32 + offset;
                }
                else {
                    ix = 80 - offset;
                }
                break;
            }
            default:
                return;
        }

        game.renderer.draw(spriteSheet, x, y, ix, iy, 16, 16);
    }

    private void drawPlayer(final Box b) {
        game.renderer.setColor(
                Color.WHITE
        );

        // A state not listed here draws nothing.
        switch (b.state) {
            case IDLE:
                drawIdle(b);
                break;
            case MOVING_PRE:
            case MOVING:
                drawMoving(b);
                break;
            case FALLING:
                drawFalling(b);
                break;
            case STUCK:
                drawStuck(b);
                break;
        }
    }

    private void drawIdle(final Box b) {
        final float x = b.x * 16f;
        final float y = b.y * 16f;

        // Parity of the tile picks column 0 or 256, which matches drawMoving at zero progress:
        // tile (3,4) has pixel sum 112, 112 % 32 = 16, and 16 × 16 = 256.
        int ix = (b.x + b.y) % 2 * 256;
        final int iy;
        // Horizontal movement uses the row at 16 and every other direction uses row 0, both here
        // and in drawMoving.
        switch (b.direction) {
            case EAST:
            case WEST:
                iy = 16;
                break;
            default:
                iy = 0;
                break;
        }

        game.renderer.draw(spriteSheet, x, y, ix, iy, 16, 16);
    }

    private void drawMoving(final Box b) {
        float x = b.x * 16f;
        float y = b.y * 16f;

        final Direction direction = b.direction;
        // The box is drawn part of the way to the next tile. Example: tile (2,3) moving with dx 1
        // at progress 0.5 gives x = 40, y = 48.
        x += direction.dx * 16f * b.progress;
        y += direction.dy * 16f * b.progress;

        // The frame follows the pixel sum, so the animation advances as the box slides. Continuing
        // the example: c = 88, 88 % 32 = 24, ix = 384.
        int c = (int) (x + y);

        int ix = c % 32;
        final int iy;
        switch (direction) {
            case EAST:
            case WEST:
                iy = 16;
                break;
            default:
                iy = 0;
                break;
        }
        ix *= 16;
        game.renderer.draw(spriteSheet, x, y, ix, iy, 16, 16);
    }

    private void drawFalling(final Box b) {
        float x = b.x * 16f;
        float y = b.y * 16f;

        // bounceOut maps progress onto columns 0 to 3; truncation means column 3 appears only once
        // the interpolation reaches 3, at full progress.
        int ix = (int) Interpolation.bounceOut.apply(0.0f, 3.0f, b.progress);
        // Rows 2 and 3 (pixels 32 and 48) alternate by tile parity, as drawStuck also does.
        int iy = 2 + (b.x + b.y) % 2;
        ix *= 16;
        iy *= 16;
        game.renderer.draw(spriteSheet, x, y, ix, iy, 16, 16);
    }

    private void drawStuck(final Box b) {
        float x = b.x * 16f;
        float y = b.y * 16f;

        // Fixed third column, so a stuck box shows one still frame from the falling rows.
        int ix = 32;
        int iy = 2 + (b.x + b.y) % 2;
        iy *= 16;
        game.renderer.draw(spriteSheet, x, y, ix, iy, 16, 16);
    }

    private void drawButton(final Target b) {
        game.renderer.setColor(
                Color.WHITE
        );
        float x = b.x * 16f;
        float y = b.y * 16f;
        // Open targets use the second column of their color row.
        final int ix = b.open ? 16 : 0;
        final int iy;
        switch (b.color) {
            case GREEN:
                iy = 144;
                break;
            case YELLOW:
                iy = 160;
                break;
            case RED:
                iy = 176;
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        game.renderer.draw(spriteSheet, x, y, ix, iy, 16, 16);
    }

    private void updateLevel(final float dt) {
        // Runs once per render before anything is drawn, so each frame shows the board after this
        // step.
        level.update(dt);
    }

    @Override public void onEvent(final Object e) {
        if (e instanceof LevelCompletedEvent) {
            // The backdrop is swapped before onLevelComplete is called.
            sprite = marker;

            game.onLevelComplete();
        }
        else if (e instanceof MoveMadeEvent) {
            final MoveMadeEvent evt = (MoveMadeEvent) e;
            // Only the move that brings the count to exactly 1 triggers onFirstMove; later moves
            // return here.
            if (evt.board.moveCount != 1) return;

            game.onFirstMove();
        }
        else if (e instanceof BoxStoppedEvent) {
            hitWallSound.play();
        }
        else if (e instanceof BoxFallingEvent) {

            fallSound.play();

            // the stuck sound follows the fall sound after a short delay
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    stuckSound.play();
                }
            }, 0.2f);
        }
        else if (e instanceof GatesToggledEvent) {
            toggleSound.play();
        }
    }

    @Override public void dispose() {
        // Unregistering stops the event source from calling onEvent on a disposed scene.
        game.events.unregister(this);

        mapRenderer.dispose();
        hud.dispose();
    }

    @Override public void resize(final int w, final int h) {
        // Leaves 48 pixels of height outside the board area, for example 480×800 gives the board
        // 480×752, with its camera centered.
        boardView.update(w, h - 48, true);

        cursor.resize(w, h);
        marker.resize(w, h);

        hud.resize(w, h);
        // false leaves the hint camera where it is instead of centering it.
        sceneView.update(w, h, false);
    }

    @Override public void render(final float delta) {
        updateLevel(delta);
        camera.update();
        ScreenUtils.clear(
                Colors.background
        );
        // Drawn before boardView is applied, so the backdrop sits under the map and sprites.
        sprite.draw(game.renderer);
        boardView.apply();

        mapRenderer.setView(camera);
        mapRenderer.render();

        // Targets, then gates, then boxes are drawn in one batch, so boxes end up on top of the
        // other two.
        game.renderer.setProjectionMatrix(camera.combined);
        game.renderer.begin();

        for (final Target b : level.targets) {
            drawButton(b);
        }

        for (final Gate g : level.gates) {
            drawGate(g);
        }

        for (final Box b : level.boxes) {
            drawPlayer(b);
        }

        game.renderer.end();

        // With three tutorial steps, hints 0, 1 and 2 show at move counts 0, 1 and 2, and nothing
        // shows from move 3 on.
        if (level.moveCount < animations.size) {
            final DirectionHint animation = animations.get(level.moveCount);

            sceneView.apply();

            animation.update(delta);

            game.renderer.setProjectionMatrix(sceneView.getCamera().combined);
            game.renderer.begin();

            animation.draw(game.renderer);

            game.renderer.end();
        }

        // scene2d
        hud.render(delta);
    }
}
