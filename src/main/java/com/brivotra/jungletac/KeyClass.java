package com.brivotra.jungletac;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;

/**
 * Base of the game view. Holds the touch and key state in statics, which the game thread and
 * pack_fun read: each field is non-null while its finger or key is down.
 */
public class KeyClass extends SurfaceView {
    public static MotionEvent OnTouchevent;
    public static KeyEvent keyA;
    public static KeyEvent keyB;
    public static KeyEvent OnKeyUpevent;
    public static KeyEvent OnKeyDownevent;
    public static KeyEvent OnKeyLeftevent;
    public static KeyEvent OnKeyRightevent;
    // Set to 1 by the back key; DrawThread.view1 opens the pause screen on it and clears it.
    public static int Quit = 0;
    public static int forward;

    public KeyClass(Context con, AttributeSet atr) {
        super(con, atr);
    }

    /**
     * Android recycles the event after dispatch while the game thread reads it later, so a copy
     * is kept. Lifting the finger clears the touch and lets short_presskey answer the next tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            OnTouchevent = null;
            pack_fun.press_short = 0;
        } else {
            OnTouchevent = MotionEvent.obtain(event);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        setKey(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        setKey(keyCode, null);
        return super.onKeyUp(keyCode, event);
    }

    private static void setKey(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                OnKeyUpevent = event;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                OnKeyDownevent = event;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                OnKeyLeftevent = event;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                OnKeyRightevent = event;
                break;
            case KeyEvent.KEYCODE_A:
                keyA = event;
                break;
            case KeyEvent.KEYCODE_B:
                keyB = event;
                break;
        }
    }
}
