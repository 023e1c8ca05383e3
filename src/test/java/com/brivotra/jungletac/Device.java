package com.brivotra.jungletac;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.brivotra.spec.ACT;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the device's part for the game under Robolectric: a surface that draws into a Bitmap and
 * counts posted frames, the clips' lengths, the finger and the back key. Input is delivered while
 * the game thread waits in a frame's post, so the game reads it at a frame boundary.
 */
class Device {
    final NdkfoosActivity activity;
    final BallView view;
    final Bitmap screen;
    private final Canvas canvas;
    private int frames;
    private boolean hold;
    private int parked;
    private int acted;
    private boolean stopping;
    private volatile Throwable crash;

    /** Starts the app as a new process would, with the game state at its first values. */
    Device() {
        DrawThread.choose = 0;
        DrawThread.firstdd = 0;
        KeyClass.OnTouchevent = null;
        KeyClass.Quit = 0;
        pack_fun.press_short = 0;
        pack_fun.canva = null;
        Arrays.fill(ACT.ArrysBitMap, null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity = Robolectric.setupActivity(NdkfoosActivity.class);
        view = activity.bv;
        screen = Bitmap.createBitmap(pack_fun.screenwide, pack_fun.screenhight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(screen);
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        return lockCanvas();
                    }
                    if (method.getName().equals("unlockCanvasAndPost")) {
                        posted();
                    }
                    return null;
                });
        pack_fun.surfaceHolder = holder;
        view.draws.setUncaughtExceptionHandler((thread, e) -> {
            if (!(e instanceof ThreadDeath)) {
                crash = e;
            }
        });
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    private synchronized Canvas lockCanvas() {
        if (stopping) {
            throw new ThreadDeath();
        }
        return canvas;
    }

    private synchronized void posted() throws InterruptedException {
        frames++;
        notifyAll();
        while (hold && acted < frames && !stopping) {
            parked = frames;
            notifyAll();
            wait();
        }
        parked = 0;
    }

    synchronized int frames() {
        return frames;
    }

    /** Waits for n more frames to be posted. */
    synchronized void waitFrames(int n) throws InterruptedException {
        int until = frames + n;
        long end = System.currentTimeMillis() + 20000 + 200L * n;
        while (frames < until) {
            check(end);
            wait(100);
        }
    }

    /** Runs action on this (the main) thread while the game thread waits in a frame's post. */
    synchronized void betweenFrames(Runnable action) throws InterruptedException {
        hold = true;
        long end = System.currentTimeMillis() + 20000;
        while (parked == 0 || acted >= parked) {
            check(end);
            wait(100);
        }
        try {
            action.run();
            ShadowLooper.idleMainLooper();
        } finally {
            acted = parked;
            hold = false;
            notifyAll();
        }
    }

    /** Checks condition between frames, one frame at a time, for at most n frames. */
    boolean until(int n, BooleanSupplier condition) throws InterruptedException {
        boolean[] done = new boolean[1];
        for (int i = 0; i < n && !done[0]; i++) {
            betweenFrames(() -> done[0] = condition.getAsBoolean());
        }
        return done[0];
    }

    private void check(long end) {
        if (crash != null) {
            throw new AssertionError("game thread died", crash);
        }
        if (!view.draws.isAlive() || System.currentTimeMillis() > end) {
            fail("no frame posted: the game thread " + (view.draws.isAlive() ? "hangs" : "ended"));
        }
    }

    void touch(int action, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x * pack_fun.rx, y * pack_fun.ry, 0);
        betweenFrames(() -> view.dispatchTouchEvent(event));
    }

    /** A tap at design coordinates (480x800): down, three frames, up, one frame. */
    void tap(float x, float y) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, x, y);
        waitFrames(3);
        touch(MotionEvent.ACTION_UP, x, y);
        waitFrames(1);
    }

    void back() throws InterruptedException {
        betweenFrames(() -> {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        });
        waitFrames(1);
    }

    /** The exit dialog while it shows, else null. */
    static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the exit dialog's button (AlertDialog.BUTTON_POSITIVE is Yes, BUTTON_NEGATIVE No). */
    void answer(int button) throws InterruptedException {
        betweenFrames(() -> dialog().getButton(button).performClick());
    }

    static boolean killed() {
        return org.robolectric.shadows.ShadowProcess.wasKilled(Process.myPid());
    }

    /** Saves the last posted frame as a PNG. */
    void save(String path) throws InterruptedException {
        betweenFrames(() -> {
            try (FileOutputStream out = new FileOutputStream(path)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Stops the game thread (its flag false, then its surface gone) and waits for it. */
    void stop() throws InterruptedException {
        view.draws.flag = false;
        synchronized (this) {
            stopping = true;
            notifyAll();
        }
        view.draws.join(10000);
        if (view.draws.isAlive()) {
            fail("the game thread did not stop");
        }
        if (crash != null) {
            throw new AssertionError("game thread died", crash);
        }
    }
}
