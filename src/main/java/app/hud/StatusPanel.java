package app.hud;

import app.game.MainGame;

import game.events.StarsChangedEvent;
import app.event.EventListener;
import app.event.LivesChangedEvent;

import app.levelui.LifeRecoveryDialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

import r1.i_2;
import r1.r_2;

/**
 * The status panel.
 */
public class StatusPanel extends r_2 implements EventListener, Disposable {

    private final MainGame game;
    private final IconCounter livesCounter;
    private final i_2 statusLabel;
    private final MirroredIconCounter starsCounter;

    public StatusPanel(MainGame game) {
        this.game = game;

        // Register for events
        game.events.register(this);

        // Load resources
        BitmapFont font = game.assets.u("font/default.fnt", BitmapFont.class);

        // Add columns
        {
            // Create left column
            livesCounter = new IconCounter(game);

            // Create middle column
            statusLabel = new i_2("", new i_2.a_2(font, Color.WHITE));

            // Create right column
            starsCounter = new MirroredIconCounter(game);

            // Add counter row
            r_2 countersRow = new r_2();
            // The lives counter is aligned to one side and the stars counter to the other.
            countersRow.t1(livesCounter).f().k();
            countersRow.t1(starsCounter).f().t();

            // Add label row
            r_2 statusRow = new r_2();
            statusRow.t1(statusLabel).f().b();

            // Combine rows
            t1(new Stack(countersRow, statusRow)).j();
        }

        // Add life system dialog
        ClickListener onLife = new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                new LifeRecoveryDialog(game).e2(StatusPanel.this.n0());
            }
        };

        // The same listener is added twice, so one click can open two LifeRecoveryDialog
        // instances.
        livesCounter.T(onLife);
        // Counters start from the stored progress; later changes arrive only through onEvent.
        livesCounter.setValue(game.progress.life);
        livesCounter.T(onLife);
        starsCounter.setValue(game.progress.stars);


    }

    @Override
    public void onEvent(Object event) {
        // Events other than LivesChangedEvent and StarsChangedEvent are ignored.
        if (event instanceof LivesChangedEvent) {
            LivesChangedEvent livesEvent = (LivesChangedEvent) event;
            livesCounter.setValue(livesEvent.lives);
        } else if (event instanceof StarsChangedEvent) {
            StarsChangedEvent starsEvent = (StarsChangedEvent) event;
            starsCounter.setValue(starsEvent.value);
        }
    }

    public void setStatus(String s) {
        statusLabel.e1(s);
    }

    @Override
    public void dispose() {
        game.events.unregister(this);
    }

}
