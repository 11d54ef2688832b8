/*
 * Shows a remaining time as an icon followed by minutes, colon and zero-padded seconds labels, and
 * counts itself down on each Q(delta) call. setTimeLeft only stores the value. The labels change
 * on the next Q call, and only while time is above zero.
 */
package app.levelui;

import app.game.MainGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import r0.m_2;

import r1.i_2;
import r1.r_2;

public class CountdownTimer extends r_2 {

    private final i_2 minutes;
    private final i_2 colon;
    private final i_2 seconds;

    private float timeLeft;

    public CountdownTimer(MainGame game) {
        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        Image icon = new Image(new s0.n_2(sheet, 0, 208, 16, 16));
        i_2.a_2 labelStyle = new i_2.a_2(font, Color.WHITE);

        minutes = new i_2("0", labelStyle);
        colon = new i_2(":", labelStyle);
        seconds = new i_2("00", labelStyle);

        t1(icon).r(2f);
        t1(minutes);
        t1(colon);
        t1(seconds);

    }

    @Override
    public void Q(float delta) {
        if (timeLeft > 0) {
            timeLeft -= delta;
            // Clamping to zero also makes the outer check fail on later frames, so no further
            // label updates happen.
            if (timeLeft < 0) {
                timeLeft = 0;
                colon.P0(true);
            } else {
                // Example: 125.7 seconds left gives 125 whole seconds, minutes 2 and seconds text
                // "05".
                int seconds = (int) timeLeft;
                int minutes = seconds / 60;
                this.minutes.f1(minutes);
                // the colon blinks once per second
                colon.P0(seconds % 2 == 0);
                this.seconds.e1(String.format("%02d", seconds % 60));
            }
        }

        super.Q(delta);
    }

    public void setTimeLeft(float seconds) {
        this.timeLeft = seconds;
    }
}
