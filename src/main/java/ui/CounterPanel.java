package ui;

import app.game.MainGame;

import app.levelui.ColorButton;
import app.levelui.CounterDisplay;
import app.levelui.DigitDisplay;
import app.levelui.LifeRecoveryDialog;
import app.game.scene.GameScene;

import app.levels.Level;

import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** {@link Table} with a level button and a counter below it. */
public class CounterPanel extends Table {

    public CounterPanel(final MainGame game,
			final Level level) {
        // The spritesheet must already be loaded in game.assets before this panel is built.
        spritesheet = game.assets.get("image/spritesheet.png", Texture.class);
        ImageButton.ImageButtonStyle moveSkin = new ImageButton.ImageButtonStyle();
        moveSkin.imageUp = new TextureRegionDrawable(new TextureRegion(
                spritesheet, 32, 192, 32, 32));
        moveButton = new ColorButton(game, moveSkin);
        moveButton.setColor(level.group.color);
        moveButton.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
                // Listeners added to a button still receive clicks while it is disabled, so the
                // handler checks the state itself.
                if (moveButton.isDisabled())
                    return;
                // With no lives left, the recovery dialog opens instead of the level.
                if (game.progress.life == 0) {
                    new LifeRecoveryDialog(game).show(getStage());
                    return;
                }
                game.setScreen(new GameScene(game, level));
            }
        });
        nameLabel = new DigitDisplay(game);
        nameLabel.setValue(level.number);
        // The number is stacked above the button, so it is made untouchable to let clicks reach
        // the button underneath.
        nameLabel.setTouchable(Touchable.disabled);
        add(new Stack(moveButton, nameLabel));
        row();
        counter = new CounterDisplay(game, 2);
        add(counter).top();
    }

    /** Disables the button and hides the level number when {@code active} is true, and the reverse. */
    public void setActive(boolean active) {
        moveButton.setDisabled(active);
        nameLabel.setVisible(!active);
    }
    
    /** Updates the value. */
    public void setCounter(int value) {
        counter.setValue(value);
    }
    
    /** The button that opens the level. */
    private final ColorButton moveButton;

    /** The widget showing the number of the level. */
    private final DigitDisplay nameLabel;

    /** The counter showing value of the move. */
    private final CounterDisplay counter;
    
    private final Texture spritesheet;    
            
}
