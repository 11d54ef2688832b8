/*
 * Builds the card for one level group: a ColorButton in the group's color that opens a
 * LevelSelectScene for the group, followed by labels that depend on saved progress. Locked groups
 * pass a2(true) to the button and show a masked title. Fully cleared groups show the title and a
 * star counter, and the others show the title and a completion percentage.
 */
package app.levelui;

import app.game.MainGame;
import app.game.scene.LevelSelectScene;
import app.hud.MirroredIconCounter;
import levels.LevelGroup;
import app.progress.GameProgress.GroupProgress;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import r0.m_2;

import r1.i_2;
import r1.r_2;

public class LevelCard extends r_2 {

    private final ColorButton levelButton;

    public LevelCard(MainGame game, LevelGroup level) {
        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        // Titles use the group color's text color; the percentage label gets its own white style.
        i_2.a_2 labelStyle = new i_2.a_2(font, level.color.textColor);

        r1.g_2.a_2 buttonStyle = new r1.g_2.a_2();
        buttonStyle.p = new s1.l_2(new s0.n_2(sheet, 0, 0, 16, 16));
        buttonStyle.s = new s1.l_2(new s0.n_2(sheet, 32, 192, 32, 32));

        levelButton = new ColorButton(game, buttonStyle);
        levelButton.setColor(level.color);
        levelButton.T(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (levelButton.W1()) {
                    return;
                }

                game.setScreen(new LevelSelectScene(game, level));
            }
        });
        t1(levelButton);

        GroupProgress group = game.progress.getGroup(level);
        if (!group.unlocked) {
            levelButton.a2(true);

            // a locked group only shows its name masked
            String title = level.name;
            // Each non-whitespace character becomes a question mark, so "Ice Cave" reads "???
            // ????" and the word lengths stay visible.
            title = title.replaceAll("\\S", "?");

            t1(new i_2(title, labelStyle)).q(4f);

        } else {
            // Because the test is >=, a cleared count at or above levelCount counts as complete.
            if (group.clearedLevels >= level.levelCount) {
                i_2 title = new i_2(level.name, labelStyle);
                MirroredIconCounter counter = new MirroredIconCounter(game);
                counter.setValue(group.stars);

                t1(title).q(8f);
                t1(counter).q(16f);
            } else {
                i_2 title = new i_2(level.name, labelStyle);

                // Integer division rounds down: 7 of 12 levels gives 700 / 12 = 58, shown as
                // "58%".
                int percent = group.clearedLevels * 100 / level.levelCount;
                i_2 text = new i_2(String.format("%d%%", percent), new i_2.a_2(font, Color.WHITE));

                t1(title).q(8f);
                t1(text).q(16f);
            }
        }

    }

    public boolean isDisabled() {
        return levelButton.W1();
    }
}
