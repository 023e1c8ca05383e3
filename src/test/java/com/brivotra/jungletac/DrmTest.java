/*
 * Checks sound playback through the static tables that DRM fills. The setup launches the activity,
 * then passes BallView.context to Inital_DRM, which builds a fresh SoundPool. Each test plays
 * through pack_fun and reads Robolectric's SoundPool and MediaPlayer shadows to see which resource
 * was played and what state the player is in.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.brivotra.jumplt.R;
import com.brivotra.spec.DRM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class DrmTest {

    @Before
    public void buildViewThenLoadSounds() {
        Robolectric.setupActivity(NdkfoosActivity.class);
        // DRM.soundPool is static, but Inital_DRM assigns a new SoundPool on every call, so each
        // test inspects a pool made in its own setup.
        new DRM().Inital_DRM(BallView.context);
    }

    @Test
    public void playDrmPlaysByIndexAndByRawId() {
        pack_fun.playDRM(DRM.jump_ogg);
        // R.raw.explode is a resource id rather than an index from 0x0 to 0x9, so playDRM must
        // accept both forms and reach the same sound.
        pack_fun.playDRM(R.raw.explode);
        ShadowSoundPool pool = shadowOf(DRM.soundPool);
        assertTrue(pool.wasResourcePlayed(R.raw.jump));
        assertTrue(pool.wasResourcePlayed(R.raw.explode));
        // Dead was never asked for, so it must not have been played.
        assertFalse(pool.wasResourcePlayed(R.raw.dead));
    }

    @Test
    public void playDrmWithUnknownRawIdPlaysNothing() {
        // A drawable id matches no soundname entry.
        pack_fun.playDRM(R.drawable.icon);
        ShadowSoundPool pool = shadowOf(DRM.soundPool);
        // The check walks the same first 30 entries that playDRM reads and skips slots holding 0,
        // which name no resource.
        for (int i = 0; i < 30; i++) {
            if (DRM.soundname[i] != 0) {
                assertFalse(pool.wasResourcePlayed(DRM.soundname[i]));
            }
        }
    }

    @Test
    public void backgroundMusicLoopsAndFollowsVolumeAndStop() {
        // The shadow player needs media info for its source before it can prepare. This gives a
        // 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        pack_fun.playSound(DRM.backsound_mid, 1);
        MediaPlayer player = pack_fun.mMediaPlayer;
        assertEquals(R.raw.backsound, shadowOf(player).getSourceResId());
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        pack_fun.setVolume(0, 0);
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        pack_fun.StopSound();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        // The first player is kept in a local so that the second playSound call can be shown to
        // release it (State.END).
        pack_fun.playSound(DRM.backsound_mid, 1);
        assertEquals("the previous player is released", ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
