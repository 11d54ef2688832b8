/*
 * Builds a ColorButton whose icon is the 32 by 32 cell at x 192, y 192 of the spritesheet, which
 * must already be loaded in game.assets.
 */
package ui;

import app.game.MainGame;

import app.levelui.ColorButton;

import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MenuButton extends ColorButton {

	public MenuButton(MainGame game) {
		super(game, buildSkin(game));
	}
	
	private static ImageButton.ImageButtonStyle buildSkin(MainGame game) {
        Texture spritesheet = game.assets.get(
                "image/spritesheet.png", Texture.class);
		TextureRegionDrawable icon = new TextureRegionDrawable(new TextureRegion(
                spritesheet, 192, 192, 32, 32));
		// The same icon is used for the up, down and checked states; all three backgrounds stay
		// null.
		ImageButton.ImageButtonStyle skin = new ImageButton.ImageButtonStyle(null, null, null,
				icon, icon, icon);
		return skin;
	}
	
}
