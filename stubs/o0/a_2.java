/*
 * Stand-in for libGDX's Android backend (AndroidApplication). A renderer and a device are not
 * rebuilt: OpenGL is a GL20 that draws nothing and reports every shader and program as compiled,
 * the screen is a fixed 480x800 portrait, files are the headless ones and audio is silent. Frames
 * run on the main looper about every 16 ms, timed by the Android clock.
 */
package o0;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/** An activity that runs an {@link ApplicationListener}, as libGDX's Android backend does. */
public class a_2 extends Activity implements Application {

    static final int WIDTH = 480, HEIGHT = 800, FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Array<Runnable> runnables = new Array<>();
    private final Array<LifecycleListener> lifecycleListeners = new Array<>();
    private final Runnable frame = this::frame;
    private ApplicationListener listener;
    private ApplicationLogger logger;
    private int logLevel = LOG_INFO;
    private boolean paused;
    private long lastFrame, frameId, eventTime;
    private float delta;
    private int handles;
    private InputProcessor processor;

    private final Graphics graphics = new MockGraphics() {
        @Override public int getWidth() { return WIDTH; }
        @Override public int getHeight() { return HEIGHT; }
        @Override public int getBackBufferWidth() { return WIDTH; }
        @Override public int getBackBufferHeight() { return HEIGHT; }
        @Override public float getDeltaTime() { return delta; }
        @Override public long getFrameId() { return frameId; }
        @Override public GL20 getGL20() { return Gdx.gl20; }
    };

    private final Input input = new MockInput() {
        @Override public void setInputProcessor(InputProcessor p) { processor = p; }
        @Override public InputProcessor getInputProcessor() { return processor; }
        @Override public long getCurrentEventTime() { return eventTime; }
    };

    /** Sets up libGDX for the listener, then creates it and starts its frames. */
    public void L(ApplicationListener listener, c_2 config) {
        GdxNativesLoader.load();
        this.listener = listener;
        Gdx.app = this;
        // Internal files are resolved as HeadlessFiles resolves them, not read from the APK's
        // assets as the Android backend reads them.
        Gdx.files = new HeadlessFiles();
        Gdx.audio = new MockAudio();
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class<?>[] {GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> type = method.getReturnType();
            // Each glGen or glCreate call that returns an int gets the next value of one counter
            // shared by all kinds of object, so the first is 1. Real OpenGL hands out names for
            // each kind of object separately.
            if (type == int.class && (name.startsWith("glGen") || name.startsWith("glCreate")))
                return ++handles;
            // Shaders compile and programs link; no other query has an answer.
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                    && ((Integer) args[1] == GL20.GL_COMPILE_STATUS
                    || (Integer) args[1] == GL20.GL_LINK_STATUS))
                ((IntBuffer) args[2]).put(0, 1);
            // Every other call, glGetString and glGetError among them, returns 0, false, 0f, an
            // empty string or null, whatever a real driver would report.
            return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false
                    : type == float.class ? (Object) 0f : type == String.class ? "" : null;
        });

        // A plain View takes the place of the Android backend's GL surface view; it only carries
        // focus, touches and keys.
        View view = new View(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnTouchListener((v, event) -> touch(event));
        view.setOnKeyListener((v, code, event) -> key(event));
        setContentView(view);
        view.requestFocus();

        listener.create();
        // resize gets 480x800 once, whatever size the view really has, while the Android backend
        // calls resize again whenever its surface changes size.
        listener.resize(WIDTH, HEIGHT);
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    /** One frame: the posted work, then render with the time since the last frame. */
    private void frame() {
        long now = SystemClock.uptimeMillis();
        delta = (now - lastFrame) / 1000f;
        lastFrame = now;
        frameId++;
        Runnable[] work;
        synchronized (runnables) {
            work = runnables.toArray(Runnable.class);
            runnables.clear();
        }
        for (Runnable r : work)
            r.run();
        listener.render();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    /** Hands a touch to the input processor: down, drag and up, per pointer. */
    private boolean touch(MotionEvent event) {
        // Touches reach the processor at once, on the main thread, as they arrive. The Android
        // backend queues them and hands them over at the start of the next frame.
        eventTime = event.getEventTime() * 1000000L;
        if (processor == null)
            return true;
        int i = event.getActionIndex();
        int x = (int) event.getX(i), y = (int) event.getY(i), pointer = event.getPointerId(i);
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
            processor.touchDown(x, y, pointer, Input.Buttons.LEFT);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            processor.touchUp(x, y, pointer, Input.Buttons.LEFT);
            break;
        case MotionEvent.ACTION_CANCEL:
            processor.touchCancelled(x, y, pointer, Input.Buttons.LEFT);
            break;
        case MotionEvent.ACTION_MOVE:
            for (int p = 0; p < event.getPointerCount(); p++)
                processor.touchDragged((int) event.getX(p), (int) event.getY(p),
                        event.getPointerId(p));
            break;
        }
        return true;
    }

    /** Hands a key to the input processor; Android's key codes are libGDX's. */
    private boolean key(KeyEvent event) {
        eventTime = event.getEventTime() * 1000000L;
        if (processor == null)
            return false;
        // Only keyDown and keyUp are sent; the Android backend also sends keyTyped for keys that
        // produce a character.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            return processor.keyDown(event.getKeyCode());
        if (event.getAction() == KeyEvent.ACTION_UP)
            return processor.keyUp(event.getKeyCode());
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener == null)
            return;
        paused = true;
        handler.removeCallbacks(frame);
        for (LifecycleListener l : lifecycleListeners.toArray(LifecycleListener.class))
            l.pause();
        listener.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null || !paused)
            return;
        paused = false;
        for (LifecycleListener l : lifecycleListeners.toArray(LifecycleListener.class))
            l.resume();
        listener.resume();
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener == null)
            return;
        handler.removeCallbacks(frame);
        for (LifecycleListener l : lifecycleListeners.toArray(LifecycleListener.class))
            l.dispose();
        listener.dispose();
    }

    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public Audio getAudio() { return Gdx.audio; }
    @Override public Input getInput() { return input; }
    @Override public Files getFiles() { return Gdx.files; }
    @Override public Net getNet() { return Gdx.net; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return Build.VERSION.SDK_INT; }
    @Override public long getNativeHeap() { return Debug.getNativeHeapAllocatedSize(); }
    /**
     * There is no clipboard here, unlike the Android backend, which returns one backed by
     * Android's clipboard service.
     */
    @Override public Clipboard getClipboard() { return null; }
    @Override public void exit() { finish(); }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void addLifecycleListener(LifecycleListener l) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(l);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener l) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(l, true);
        }
    }

    @Override
    public Preferences getPreferences(String name) {
        return new Prefs(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO)
            Log.i(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable e) {
        if (logLevel >= LOG_INFO)
            Log.i(tag, message, e);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR)
            Log.e(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable e) {
        if (logLevel >= LOG_ERROR)
            Log.e(tag, message, e);
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG)
            Log.d(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable e) {
        if (logLevel >= LOG_DEBUG)
            Log.d(tag, message, e);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger logger) {
        this.logger = logger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return logger;
    }

    /** libGDX preferences kept in SharedPreferences; changes are written on flush. */
    static class Prefs implements Preferences {
        private final SharedPreferences prefs;
        private SharedPreferences.Editor editor;

        Prefs(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        private SharedPreferences.Editor edit() {
            if (editor == null)
                editor = prefs.edit();
            return editor;
        }

        @Override
        public Preferences putBoolean(String key, boolean val) {
            edit().putBoolean(key, val);
            return this;
        }

        @Override
        public Preferences putInteger(String key, int val) {
            edit().putInt(key, val);
            return this;
        }

        @Override
        public Preferences putLong(String key, long val) {
            edit().putLong(key, val);
            return this;
        }

        @Override
        public Preferences putFloat(String key, float val) {
            edit().putFloat(key, val);
            return this;
        }

        @Override
        public Preferences putString(String key, String val) {
            edit().putString(key, val);
            return this;
        }

        @Override
        public Preferences put(Map<String, ?> vals) {
            for (Map.Entry<String, ?> e : vals.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Boolean)
                    putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer)
                    putInteger(e.getKey(), (Integer) v);
                else if (v instanceof Long)
                    putLong(e.getKey(), (Long) v);
                else if (v instanceof Float)
                    putFloat(e.getKey(), (Float) v);
                else if (v instanceof String)
                    putString(e.getKey(), (String) v);
            }
            return this;
        }

        @Override
        public boolean getBoolean(String key) {
            return prefs.getBoolean(key, false);
        }

        @Override
        public int getInteger(String key) {
            return prefs.getInt(key, 0);
        }

        @Override
        public long getLong(String key) {
            return prefs.getLong(key, 0);
        }

        @Override
        public float getFloat(String key) {
            return prefs.getFloat(key, 0);
        }

        @Override
        public String getString(String key) {
            return prefs.getString(key, "");
        }

        @Override
        public boolean getBoolean(String key, boolean def) {
            return prefs.getBoolean(key, def);
        }

        @Override
        public int getInteger(String key, int def) {
            return prefs.getInt(key, def);
        }

        @Override
        public long getLong(String key, long def) {
            return prefs.getLong(key, def);
        }

        @Override
        public float getFloat(String key, float def) {
            return prefs.getFloat(key, def);
        }

        @Override
        public String getString(String key, String def) {
            return prefs.getString(key, def);
        }

        @Override
        public Map<String, ?> get() {
            return new HashMap<>(prefs.getAll());
        }

        @Override
        public boolean contains(String key) {
            return prefs.contains(key);
        }

        @Override
        public void clear() {
            edit().clear();
        }

        @Override
        public void remove(String key) {
            edit().remove(key);
        }

        @Override
        public void flush() {
            if (editor != null) {
                editor.commit();
                editor = null;
            }
        }
    }
}
