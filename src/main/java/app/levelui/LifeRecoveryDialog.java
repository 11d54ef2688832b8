/*
 * Builds a red dialog showing current lives, a regeneration countdown and two buttons. One button
 * calls D0() on the dialog; the other requests an interstitial ad and calls game.restoreLives()
 * when the ad was watched. The constructor fills the widgets from game.progress, then registers on
 * game.events so onEvent can refresh them from each LivesChangedEvent. Only dispose undoes that
 * registration, so the owner must call it or the dialog stays registered.
 */
package app.levelui;

import ui.ResetButton;
import ui.CancelButton;
import app.event.EventListener;
import app.event.LivesChangedEvent;
import app.game.MainGame;
import app.util.ThemeColor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

import r0.m_2;

import r1.i_2;
import r1.r_2;

public class LifeRecoveryDialog extends ColoredDialog implements Disposable, EventListener {

    private final MainGame game;

    private final s0.n_2 lifeIcon;
    private final DigitDisplay lifeCounter;
    private final CountdownTimer timer;
    private final i_2 message;
    private final ResetButton adButton;

    public LifeRecoveryDialog(MainGame game) {
        super("Life Recovery", game, ThemeColor.RED);
        this.game = game;
        game.events.register(this);

        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);
        m_2 sheet = game.assets.u("image/spritesheet.png", m_2.class);

        lifeIcon = new s0.n_2(sheet, 64, 192, 32, 32);
        i_2.a_2 labelStyle = new i_2.a_2(font, Color.WHITE);

        lifeCounter = new DigitDisplay(game);
        timer = new CountdownTimer(game);
        CancelButton lifeButton = new CancelButton(game);

        message = new i_2("Watch an Ad to restore your lives.", labelStyle);
        adButton = new ResetButton(game);

        // The ad button gets a2(true) when lives are at MainGame.MAX_LIVES or above; onEvent
        // applies the same rule.
        adButton.a2(game.progress.life >= MainGame.MAX_LIVES);

        lifeCounter.setValue(game.progress.life);
        timer.setTimeLeft(game.progress.lifeRegenTimeLeft);
        // The timer is passed P0(true) only while regeneration time remains.
        timer.P0(game.progress.lifeRegenTimeLeft > 0);

        lifeButton.setColor(ThemeColor.PRIMARY);
        lifeButton.T(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                LifeRecoveryDialog.this.D0();
            }
        });

        message.g1(true);

        adButton.setColor(ThemeColor.RED);
        adButton.T(new ClickListener() {
            private void onAdResult(MainGame game, boolean watched) {
                // When watched is false, a2(false) undoes the a2(true) set on click. When it is
                // true, restoreLives is called and the button keeps the state set on click.
                if (watched) {
                    game.restoreLives();
                } else {
                    adButton.a2(false);
                }
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (adButton.W1()) {
                    return;
                }

                // The button gets a2(true) before the asynchronous ad call, and the result
                // callback then decides whether it is reset.
                adButton.a2(true);
                game.adService.showInterstitialAd(watched -> onAdResult(game, watched));
            }
        });

        P1().f().b();

        r_2 lifeRow = new r_2();
        lifeRow.t1(new Image(lifeIcon));
        lifeRow.t1(lifeCounter).q(4f);

        t1(lifeRow);
        P1().f().b();
        t1(timer);
        P1().h().b();
        t1(message);
        P1().j().b().s(8f).p(8f);

        r_2 buttonRow = new r_2();
        buttonRow.t1(lifeButton).f();
        buttonRow.t1(adButton).f();
        t1(buttonRow);
    }

    @Override
    public void onEvent(Object event) {
        // Other event types are ignored. A LivesChangedEvent updates the counter, the timer and
        // the ad button by the same rules the constructor used.
        if (event instanceof LivesChangedEvent) {
            LivesChangedEvent recoveryTimeUpdate = (LivesChangedEvent) event;
            lifeCounter.setValue(recoveryTimeUpdate.lives);
            timer.setTimeLeft(recoveryTimeUpdate.timeLeft);
            timer.P0(recoveryTimeUpdate.timeLeft > 0);
            adButton.a2(recoveryTimeUpdate.lives >= MainGame.MAX_LIVES);
        }
    }

    @Override
    public void dispose() {
        // Only undoes the registration made in the constructor; nothing else is released.
        game.events.unregister(this);
    }

}
