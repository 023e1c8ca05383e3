/*
 * Drives the game through each of its screens under Robolectric, with a Device helper tapping
 * screen coordinates, pressing back and stepping frames on the live DrawThread. Each test starts
 * from the main menu after three frames and changes static flags only between frames, through set.
 * It then checks the static fields of DrawThread, BallView and pack_fun that its taps change.
 * Because those fields are static, tests set the switches they depend on rather than trusting
 * their defaults.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brivotra.jumplt.R;
import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each screen's job on the real game thread, with test code as the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ScreensTest {
    private Device device;
    /**
     * The running draw thread, re-read from the view whenever the surface is recreated.
     */
    private DrawThread game;

    @Before
    public void start() throws Exception {
        device = new Device();
        game = device.view.draws;
        // Lets the main menu draw before any test taps it.
        device.waitFrames(3);
    }

    @After
    public void stop() throws Exception {
        device.stop();
    }

    private void set(Runnable change) throws Exception {
        // The change lands between two frames, so the draw loop sees it whole at its next frame
        // rather than partway through one.
        device.betweenFrames(change);
    }

    /** Taps Play and waits for the intro to end. */
    private void playGame() throws Exception {
        device.tap(250, 395);
        waitForTheRun();
    }

    /** Waits for the intro to end; a shield set before each frame keeps the body alive. */
    private void waitForTheRun() throws Exception {
        // Fails if 100 frames pass before road_count rises above 0, which marks the run as begun.
        assertTrue(device.until(100, () -> {
            game.protectd = 1;
            return game.road_count > 0;
        }));
    }

    private boolean clicked() {
        // True if the sound pool was asked for dingdong since its played list was last cleared.
        return shadowOf(DRM.soundPool).wasResourcePlayed(R.raw.dingdong);
    }

    private void assertOpens(String address) {
        // Each call takes one intent off the shadow's queue, so a second call sees only later
        // launches.
        Intent intent = shadowOf(device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void mainMenuButtons() throws Exception {
        set(() -> DrawThread.onandoff0 = 0);
        // With onandoff0 at 0, this tap is expected to open the listing page and also play the
        // click.
        device.tap(250, 520);
        assertOpens("http://list.apps.example/android?language=en&tag=apps");
        assertNull("a held finger opens the page once", shadowOf(device.activity).getNextStartedActivity());
        assertTrue(clicked());

        set(() -> {
            DrawThread.onandoff0 = 1;
            // Clearing the played list makes the next check see only sounds from the next tap.
            shadowOf(DRM.soundPool).clearPlayed();
        });
        device.tap(250, 595);
        assertOpens("http://play.google.com/store/apps/details?id=com.brivotra.jumplt");
        // With onandoff0 at 1, the tap opens the store page silently, so 1 means sound off.
        assertFalse(clicked());

        // A tap at y 450 moves choose to 1 and sets picture to 1.
        device.tap(250, 450);
        assertEquals(1, DrawThread.choose);
        assertEquals(1, BallView.picture);
    }

    @Test
    public void settingsSwitchSoundAndMusicAndGoBack() throws Exception {
        set(() -> {
            DrawThread.onandoff0 = 0;
            DrawThread.onandoff1 = 0;
        });
        // Opens settings, which is choose 2; the twelve frames let the screen settle before its
        // switches take taps.
        device.tap(300, 710);
        assertEquals(2, DrawThread.choose);
        device.waitFrames(12);

        device.tap(350, 400);
        assertEquals(1, DrawThread.onandoff0);
        device.tap(350, 500);
        assertEquals(1, DrawThread.onandoff1);
        // Music follows onandoff1: a value of 1 mutes the player to volume 0, and 0 restores
        // volume 1.
        assertEquals(0f, shadowOf(pack_fun.mMediaPlayer).getLeftVolume(), 0f);
        device.tap(350, 500);
        assertEquals(0, DrawThread.onandoff1);
        assertEquals(1f, shadowOf(pack_fun.mMediaPlayer).getLeftVolume(), 0f);

        // The back control at y 650 returns choose to 0, the main menu.
        device.tap(250, 650);
        assertEquals(0, DrawThread.choose);
    }

    @Test
    public void gameJumpsCountsAndSpawns() throws Exception {
        set(() -> BallView.picture = 1);
        playGame();
        assertEquals(0, BallView.picture);
        assertEquals(0, BallView.size);

        // A tap sets size to 1 at once; it reaches 2 within 20 frames, with people_x then at 440.
        device.tap(240, 600);
        assertEquals(1, BallView.size);
        assertTrue(device.until(20, () -> BallView.size == 2));
        assertEquals(440, BallView.people_x);

        // Recorded so the later check shows the run kept moving while monsters spawned.
        long distance = game.road_count;
        // Slots are freed at random (a monster leaves or hits the shield): give the spawns time.
        boolean[] seen = new boolean[3];
        // The shield is renewed every frame, and seen keeps each slot's flag once set, since a
        // slot can go back to -1 between checks.
        assertTrue(device.until(600, () -> {
            game.protectd = 1;
            for (int i = 0; i < 3; i++) {
                seen[i] |= BallView.Monister[i] != -1;
            }
            return seen[0] && seen[1] && seen[2];
        }));
        assertEquals(0, game.deads);
        assertTrue(game.road_count > distance);
    }

    @Test
    public void pauseStopsTheRunUntilResumeOrBackAndExitLeaves() throws Exception {
        playGame();
        // Back pauses the run; after two settling frames, ten more must leave road_count
        // unchanged.
        device.back();
        device.waitFrames(2);
        long distance = game.road_count;
        device.waitFrames(10);
        assertEquals(distance, game.road_count);
        // Tapping (250, 400) on the pause screen resumes the run.
        device.tap(250, 400);
        assertTrue(device.until(20, () -> game.road_count > distance));

        device.back();
        device.waitFrames(5);
        long paused = game.road_count;
        // A second back while paused also resumes.
        device.back();
        assertTrue(device.until(20, () -> game.road_count > paused));

        device.back();
        device.waitFrames(5);
        // From pause, the tap at y 550 leaves to the main menu.
        device.tap(250, 550);
        assertTrue(device.until(20, () -> DrawThread.choose == 0));
    }

    @Test
    public void leavingTheScreenStopsThePausedGameAndComingBackStartsOne() throws Exception {
        playGame();
        device.back();
        device.waitFrames(2);
        // Kept so its thread can still be checked after the view drops it.
        DrawThread paused = game;
        device.view.surfaceDestroyed(pack_fun.surfaceHolder);
        assertFalse(paused.isAlive());
        // A new surface gives the view a new draw thread, so game must be re-read before waiting
        // for the run.
        device.view.surfaceCreated(pack_fun.surfaceHolder);
        game = device.view.draws;
        waitForTheRun();
    }

    /** Places a monster on the resting body and waits for the death menu to open. */
    private void dieAndOpenMenu() throws Exception {
        set(() -> {
            // The shield is off and a monster sits at the body's own position, so the next frames
            // count a hit.
            game.protectd = 0;
            BallView.Monister[0] = ACT.katon00_ACT;
            BallView.Monister_xy[0] = BallView.people_x;
            BallView.Monister_xy[1] = BallView.people_y;
        });
        assertTrue(device.until(3, () -> game.deads == 1));
        // The death menu is up once menulflag reaches 7 and the body has fallen below y 790.
        assertTrue(device.until(150, () -> game.menulflag >= 7 && BallView.people_y > 790));
    }

    @Test
    public void deathMenuStoresBestThenRetryOrMenu() throws Exception {
        playGame();
        dieAndOpenMenu();
        long distance = game.road_count;
        // Retry first saves the distance as the best, under key long in the preferences named test
        // and in roadbest.
        device.tap(90, 530);
        SharedPreferences stored = device.activity.getSharedPreferences("test", 0);
        assertEquals(distance, stored.getInt("long", 0));
        assertEquals(distance, BallView.roadbest);
        // The retry zeroes deads and road_count but stays in the game, choose 1.
        assertTrue(device.until(30, () -> game.deads == 0 && game.road_count == 0));
        assertEquals(1, DrawThread.choose);

        assertTrue(device.until(100, () -> game.road_count > 0));
        dieAndOpenMenu();
        // x 200 on the same row returns to the main menu.
        device.tap(200, 530);
        assertTrue(device.until(30, () -> DrawThread.choose == 0));
    }

    @Test
    public void backOnTheMenuAsksBeforeExit() throws Exception {
        device.back();
        // Back on the main menu raises a confirm dialog instead of exiting.
        AlertDialog dialog = Device.dialog();
        assertNotNull(dialog);
        assertEquals("Sure Exit", shadowOf(dialog).getMessage().toString());
        // Cancelling closes the dialog, and the app keeps running.
        device.answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(Device.dialog());
        device.waitFrames(5);
        assertFalse(Device.killed());

        set(() -> {
            // Both switches are set to 1, so the stored values can be told apart from the default
            // 0 that getInt falls back to.
            DrawThread.onandoff0 = 1;
            DrawThread.onandoff1 = 1;
        });
        device.back();
        // Confirming saves both switches under onandoff00 and onandoff01, then kills the app.
        device.answer(AlertDialog.BUTTON_POSITIVE);
        SharedPreferences stored = device.activity.getSharedPreferences("test", 0);
        assertEquals(1, stored.getInt("onandoff00", 0));
        assertEquals(1, stored.getInt("onandoff01", 0));
        assertTrue(Device.killed());
    }
}
