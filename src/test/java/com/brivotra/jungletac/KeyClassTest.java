/*
 * Drives the activity's bv view with dispatched touch and key events, then reads them back through
 * pack_fun's queries, which answer "1" or "0" (or "n" for a position with no finger down). The
 * tests cover a tap counting as one short press, a long press and position tracking the finger,
 * held keys, and the back key reaching the activity.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyClassTest {
    private NdkfoosActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(NdkfoosActivity.class);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.bv.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void eachTapIsOneShortPress() {
        touch(MotionEvent.ACTION_DOWN, 10, 20);
        // The first query after a down answers "1" and the next answers "0", so a touch that is
        // held counts only once.
        assertEquals("1", pack_fun.short_presskey());
        assertEquals("0", pack_fun.short_presskey());
        // Lifting the finger clears the touch and press_short, so nothing is pressed until the
        // next down.
        touch(MotionEvent.ACTION_UP, 10, 20);
        assertEquals("0", pack_fun.short_presskey());
        touch(MotionEvent.ACTION_DOWN, 30, 40);
        // The earlier ACTION_UP reset press_short, which lets this new down count again.
        assertEquals("1", pack_fun.short_presskey());
        // Cancel goes through the same branch as up and clears the touch.
        touch(MotionEvent.ACTION_CANCEL, 30, 40);
    }

    @Test
    public void longPressAndPositionFollowTheFinger() {
        touch(MotionEvent.ACTION_DOWN, 10, 20);
        // Every event that is not an up replaces the stored copy, so GetX and GetY report the MOVE
        // position as float strings.
        touch(MotionEvent.ACTION_MOVE, 15, 25);
        assertEquals("1", pack_fun.long_presskey());
        assertEquals("15.0", pack_fun.GetX());
        assertEquals("25.0", pack_fun.GetY());
        touch(MotionEvent.ACTION_UP, 15, 25);
        assertEquals("0", pack_fun.long_presskey());
        assertEquals("n", pack_fun.GetX());
        assertEquals("n", pack_fun.GetY());
    }

    @Test
    public void heldKeysReadAsPressedUntilReleased() {
        // Each key down stores its event in the field for that key code, and the key up stores
        // null. A key that was never pressed, such as right, reads "0".
        activity.bv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        activity.bv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("1", pack_fun.pressLeft());
        assertEquals("1", pack_fun.pressA());
        assertEquals("0", pack_fun.pressRight());
        activity.bv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        activity.bv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertEquals("0", pack_fun.pressLeft());
        assertEquals("0", pack_fun.pressA());
    }

    @Test
    public void backStillReachesTheActivity() {
        // Quit is a static that may hold an older value, so it is set to 0 first. The back key is
        // sent to the activity, not to the view.
        KeyClass.Quit = 0;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, KeyClass.Quit);
    }
}
