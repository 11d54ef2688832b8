/*
 * A command-line harness run as a JUnit test. It starts AndroidLauncher, splits the steps system
 * property, and plays each step as touches or key events. After every step it prints the screen
 * class, the visible actors of each input stage with the point where a tap reaches them, each
 * activity started for result, and, on a GameScene, the board as text. Touches go to the content
 * view saved by start and keys to the current launcher; restart destroys the activity through its
 * controller and builds a new one, which replaces both. All waiting advances Robolectric's main
 * looper, so time is simulated, not real.
 */
package com.lanleno.game.slipperypuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.game.scene.GameScene;
import app.levelui.CounterDisplay;
import app.levelui.DigitDisplay;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.viewport.Viewport;

import game.sokoban.Board;
import game.sokoban.Box;
import game.sokoban.Gate;
import game.sokoban.LevelLoader;
import game.sokoban.LevelLoader.CellFlags;
import game.sokoban.Target;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The host for the start command: it grants the install-time permissions, starts AndroidLauncher
 * as a phone would and feeds it the steps of -Dsteps, comma separated: "tap X Y", "swipe X1 Y1 X2
 * Y2", "key up|down|left|right", "wait MS" (screen coordinates, 480x800, y down) or "restart",
 * which closes the game as the phone does and opens it again. After each step it prints what the
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    /**
     * Kept so restart can pause, stop and destroy the current activity.
     */
    private ActivityController<AndroidLauncher> controller;
    /**
     * Set by start and used by touch; it must come from the current activity.
     */
    private View view;

    @Test
    public void play() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, "com.google.android.gms.permission.AD_ID");
        AndroidLauncher launcher = start();
        idle(500);
        show("launch");
        // With no steps property, the split gives one empty step, which the "" case skips, so only
        // the launch state is printed.
        for (String step : System.getProperty("steps", "").split(",")) {
            // Words are split on runs of whitespace after trimming, so " tap 10 20" gives three
            // words.
            String[] w = step.trim().split("\\s+");
            switch (w[0]) {
            case "tap":
                // Press and release at the same point, 50 ms apart.
                touch(MotionEvent.ACTION_DOWN, num(w[1]), num(w[2]));
                idle(50);
                touch(MotionEvent.ACTION_UP, num(w[1]), num(w[2]));
                break;
            case "swipe":
                touch(MotionEvent.ACTION_DOWN, num(w[1]), num(w[2]));
                // Five moves 16 ms apart, each a fifth of the way on: for "swipe 100 400 300 400"
                // the x values are 140, 180, 220, 260 and 300.
                for (int i = 1; i <= 5; i++) {
                    idle(16);
                    touch(MotionEvent.ACTION_MOVE, num(w[1]) + (num(w[3]) - num(w[1])) * i / 5,
                            num(w[2]) + (num(w[4]) - num(w[2])) * i / 5);
                }
                touch(MotionEvent.ACTION_UP, num(w[3]), num(w[4]));
                break;
            case "key":
                // Android's DPAD up, down, left and right key codes are consecutive, so the list
                // index is added to UP; an unknown direction gives index -1, the code just below
                // UP.
                int code = KeyEvent.KEYCODE_DPAD_UP
                        + List.of("up", "down", "left", "right").indexOf(w[1]);
                launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                break;
            case "wait":
                idle(num(w[1]));
                break;
            case "restart":
                // Closes the activity in the order a phone does, then builds a new activity and
                // content view.
                controller.pause().stop().destroy();
                launcher = start();
                break;
            case "":
                // continue skips the wait and the printout for empty steps.
                continue;
            default:
                throw new IllegalArgumentException("Unknown step: " + step);
            }
            // Waits 1.5 s after every step so animations settle before the printout.
            idle(1500);
            show(step.trim());
            IntentForResult i;
            // Drains every activity started since the last step, so each is printed once.
            while ((i = shadowOf(launcher).getNextStartedActivityForResult()) != null)
                System.out.println("  started " + i.intent + " for result " + i.requestCode);
        }
    }

    /** Starts the launcher as the phone does, and takes its content view for the touches. */
    private AndroidLauncher start() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        // After a restart the old view belongs to the destroyed activity, so the view is taken
        // again here.
        view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        return controller.get();
    }

    private static int num(String s) {
        return Integer.parseInt(s);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Down time of the current gesture; every event of a gesture carries the same value.
     */
    private long downTime;

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN starts a new gesture and resets the down time.
        if (action == MotionEvent.ACTION_DOWN)
            downTime = now;
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, now, action, x, y, 0));
    }

    /** Prints the screen's name, its dialogs, texts, numbers and buttons, and the board. */
    private void show(String step) throws Exception {
        // The listener is cast to libGDX's Game to read its current screen.
        Object screen = ((Game) Gdx.app.getApplicationListener()).getScreen();
        System.out.println("== " + step + " -> " + screen.getClass().getSimpleName());
        InputProcessor p = Gdx.input.getInputProcessor();
        if (p instanceof InputMultiplexer)
            for (InputProcessor q : ((InputMultiplexer) p).getProcessors())
                show(q);
        else
            show(p);
        if (screen instanceof GameScene)
            System.out.print(board((Board) field(screen, "level")));
    }

    private void show(InputProcessor p) throws Exception {
        if (p instanceof Stage)
            for (Actor a : ((Stage) p).getActors())
                show(a, "  ");
    }

    private void show(Actor a, String indent) throws Exception {
        // Hidden actors are skipped, and so are all their children.
        if (!a.isVisible())
            return;
        // The middle of the part of the actor that the viewport shows, where a tap reaches it.
        Viewport v = a.getStage().getViewport();
        // Top edge of the viewport in y-down screen coordinates; for an 800-high screen filled by
        // the viewport, 800 - 0 - 800 = 0.
        int top = Gdx.graphics.getHeight() - v.getScreenY() - v.getScreenHeight();
        Vector2 high = a.localToScreenCoordinates(new Vector2(a.getWidth() / 2, a.getHeight()));
        Vector2 low = a.localToScreenCoordinates(new Vector2(a.getWidth() / 2, 0));
        // With the viewport from 0 to 800, an actor from 760 to 840 gets y = (760 + 800) / 2 =
        // 780.
        float y = (Math.max(high.y, top) + Math.min(low.y, top + v.getScreenHeight())) / 2;
        String where = " at " + (int) high.x + "," + (int) y;
        if (a instanceof Window) {
            System.out.println(indent + "dialog " + a.getClass().getSimpleName() + " \""
                    + ((Window) a).getTitleLabel().getText() + "\"");
            // A dialog's children print two spaces deeper.
            indent += "  ";
        } else if (a instanceof Label)
            System.out.println(indent + "text \"" + ((Label) a).getText() + "\"" + where);
        else if (a instanceof DigitDisplay)
            System.out.println(indent + "number " + field(a, "value"));
        else if (a instanceof HorizontalGroup)
            System.out.println(indent + "stars " + ((HorizontalGroup) a).getChildren().size);
        else if (a instanceof CounterDisplay) {
            int lit = 0;
            for (Actor star : ((CounterDisplay) a).getChildren())
                lit += star.getColor().a == 1f ? 1 : 0;
            System.out.println(indent + "stars " + lit + " of "
                    + ((CounterDisplay) a).getChildren().size);
        }
        // Kept apart from the chain above, so a button is listed even when it also matched one of
        // those types.
        if (a instanceof Button)
            System.out.println(indent + "button " + name(a) + where
                    + (((Button) a).isDisabled() ? " (disabled)" : " (enabled)"));
        if (a instanceof Group)
            for (Actor child : ((Group) a).getChildren())
                show(child, indent);
    }

    /** A button's class, and the project class that holds it. */
    private static String name(Actor a) {
        // Walks up to the nearest ancestor that is a project class; for example, a Button inside a
        // StarsButton prints as "Button in StarsButton".
        for (Actor b = a.getParent(); b != null; b = b.getParent())
            if (ours(b.getClass()))
                return type(a.getClass()) + " in " + type(b.getClass());
        return type(a.getClass());
    }

    /** Whether a class is the project's own, not libGDX's or a stand-in's. */
    private static boolean ours(Class<?> c) {
        // matches needs the whole package name to be one letter followed by one digit, as with i3
        // or o0; such packages, libGDX classes and anonymous classes do not count as the
        // project's.
        return !c.isAnonymousClass() && !c.getPackageName().startsWith("com.badlogic")
                && !c.getPackageName().matches("[a-z][0-9]");
    }

    private static String type(Class<?> c) {
        // Climbs to the first superclass that is named and outside such packages, so an anonymous
        // subclass prints as its parent's simple name.
        while (c.isAnonymousClass() || c.getPackageName().matches("[a-z][0-9]"))
            c = c.getSuperclass();
        return c.getSimpleName();
    }

    private static Object field(Object o, String name) throws Exception {
        // Searches superclasses too, so a field declared in a parent is found; the nearest
        // declaration wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f.get(o);
                }
        // The exception goes up and stops the run.
        throw new NoSuchFieldException(name);
    }

    /**
     * The board, north up: # wall, o hole, B box, ^ v < > arrows, G/g closed/open gate, K/k
     * button (open/pressed), . floor. Moves and stars follow.
     */
    private static String board(Board b) {
        LevelLoader l = b.layout;
        StringBuilder s = new StringBuilder();
        // Rows go from the highest y down, so north prints on top.
        for (int y = l.height - 1; y >= 0; y--) {
            s.append("  ");
            for (int x = 0; x < l.width; x++)
                s.append(cell(b, x, y));
            s.append('\n');
        }
        s.append("  moves ").append(b.moveCount).append(", holes left ").append(b.remainingTargets);
        // Prints the tutorial step at the index equal to the move count, the step to take next,
        // and none once the moves reach the number of steps.
        if (b.moveCount < l.tutorialSteps.size)
            s.append(", hint ").append(l.tutorialSteps.get(b.moveCount));
        return s.append(b.levelComplete ? ", complete, stars " + b.starCount : "").append('\n')
                .toString();
    }

    private static char cell(Board b, int x, int y) {
        // The order of checks sets precedence: box, then gate, then target, then the cell's flags.
        for (Box box : b.boxes)
            if (box.x == x && box.y == y)
                return 'B';
        for (Gate g : b.gates)
            if (g.x == x && g.y == y)
                return g.open ? 'g' : 'G';
        for (Target t : b.targets)
            if (t.x == x && t.y == y)
                return t.open ? 'K' : 'k';
        CellFlags f = b.layout.cellFlagsAt(x, y);
        int walls = CellFlags.NORTH | CellFlags.SOUTH | CellFlags.EAST | CellFlags.WEST;
        if (f.hasFlag(walls))
            return '#';
        if (f.hasFlag(CellFlags.HOLE))
            return 'o';
        // When several arrow flags are set, the first match in this order wins: north, south,
        // east, west.
        if (f.hasFlag(CellFlags.ARROW_NORTH))
            return '^';
        if (f.hasFlag(CellFlags.ARROW_SOUTH))
            return 'v';
        if (f.hasFlag(CellFlags.ARROW_EAST))
            return '>';
        if (f.hasFlag(CellFlags.ARROW_WEST))
            return '<';
        return '.';
    }
}
