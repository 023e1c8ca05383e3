/*
 * Starts the game through Device at the 480x800 dp design size. After three posted frames it
 * checks that the bitmap sheets are loaded, that the first screen (choose 0) is drawn, and that
 * the background music is looping.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brivotra.jumplt.R;
import com.brivotra.spec.ACT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LoadingTest {

    @Test
    public void surfaceStartsLoadingMenuAndMusic() throws Exception {
        Device device = new Device();
        try {
            device.waitFrames(3);
            for (int slot = 0; slot <= 0x30; slot++) {
                // Slots 0x1c to 0x25 are left out of the check. Every other slot up to 0x30 must
                // hold a bitmap.
                if (slot <= 0x1b || slot >= 0x26) {
                    assertNotNull("sheet slot " + slot, ACT.ArrysBitMap[slot]);
                }
            }
            assertEquals(0, DrawThread.choose);
            // Takes a reference pixel from the bitmap that faces_SCR maps to through local_arry.
            int faces = ACT.ArrysBitMap[ACT.local_arry[ACT.faces_SCR]].getPixel(20, 20);
            // Reading the screen between frames means both pixels come from one complete frame. At
            // (20,20) the screen must match that bitmap, while at (250,395) something else must be
            // drawn.
            device.betweenFrames(() -> {
                assertEquals(faces, device.screen.getPixel(20, 20));
                assertNotEquals(faces, device.screen.getPixel(250, 395));
            });
            assertEquals(R.raw.backsound, shadowOf(pack_fun.mMediaPlayer).getSourceResId());
            assertTrue(pack_fun.mMediaPlayer.isLooping());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(pack_fun.mMediaPlayer).getState());
        } finally {
            // Stopping in finally ends the game thread even when an assertion fails.
            device.stop();
        }
    }
}
