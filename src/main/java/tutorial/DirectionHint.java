package tutorial;

import app.game.MainGame;

import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.MathUtils;

import game.sokoban.Direction;

/**
 * Arrow of one tutorial step. It slides from the middle of the 240x360 scene in the direction of
 * the move, starting again each time the animation's frame time has passed.
 */
public class DirectionHint {

    private final TextureRegion arrow;
    private Animation<Direction> animation;
    private float time;

    public DirectionHint(MainGame game) {
        Texture spritesheet = game.assets.get("image/spritesheet.png", Texture.class);
        // A 32x32 arrow pointing east; the other directions are drawn rotated.
        arrow = new TextureRegion(spritesheet, 224, 192, 32, 32);
    }

    public void setAnimation(Animation<Direction> animation) {
        this.animation = animation;
        // Restarts the slide from the middle for the new step.
        time = 0;
    }

    public void update(float delta) {
        time += delta;
    }

    /** Draws with a batch that is already begun and set to the scene's camera. */
    public void draw(Batch batch) {
        // setAnimation must have run first, since animation starts null. Looping, so the step
        // repeats.
        Direction direction = animation.getKeyFrame(time, true);
        float duration = animation.getAnimationDuration();
        // 0 to 1 over one frame time; the arrow moves 32 units along the direction.
        float progress = (time % duration) / duration;
        // 104 = 120 - 16 centres the 32-unit arrow on the 240-wide scene; 164 = 180 - 16 on the
        // 360 height.
        float x = 104f + direction.dx * 32f * progress;
        float y = 164f + direction.dy * 32f * progress;
        // atan2 of the step's dy and dx, in degrees; origin 16,16 turns the arrow about its
        // centre.
        float rotation = MathUtils.atan2(direction.dy, direction.dx) * MathUtils.radiansToDegrees;
        batch.draw(arrow, x, y, 16f, 16f, 32f, 32f, 1f, 1f, rotation);
    }

}
