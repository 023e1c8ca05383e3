/*
 * Checks game rules by calling pack_fun and DrawThread methods directly. Each test launches the
 * app, loads the sounds, resets the game with GameInit and empties the draw queue. It then reads
 * either the queue, which is pack_fun.list up to List_long, or the game statics.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules that the screens rest on, called directly on the launched app's objects. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class RulesTest {
    /**
     * The launched view's DrawThread, whose methods the tests call one by one.
     */
    private DrawThread draws;

    @Before
    public void launch() {
        draws = Robolectric.setupActivity(NdkfoosActivity.class).bv.draws;
        new DRM().Inital_DRM(BallView.context);
        draws.GameInit();
        // List_long is the queue length, so setting it to 0 empties the queue before each test
        // writes to it.
        pack_fun.List_long = 0;
    }

    /** Queued bitmaps from slot 0, and their x with the anchor added back. */
    private static int[] queue() {
        int[] out = new int[pack_fun.List_long];
        for (int i = 0; i < out.length; i++) {
            out[i] = pack_fun.list[i].getBitmap();
        }
        return out;
    }

    private static float anchoredX(int slot) {
        int bitmap = pack_fun.list[slot].getBitmap();
        // ACT.data holds 10 values per bitmap. Entry 5 is the x offset that WriteAct subtracts for
        // an anchored entry, as the first test shows, so adding it back gives the x that was
        // passed in.
        return pack_fun.list[slot].getX() + ACT.data[bitmap * 10 + 5];
    }

    @Test
    public void writeActSortsByLayerStablyAndAnchorsActLayers() {
        // Layers 5, 0, 3, 0, 3 must come out as 0, 0, 3, 3, 5, with equal layers kept in call
        // order: 0x102 before 0x104, and 0x103 before 0x105.
        pack_fun.WriteAct(0x101, 1, 0, 5);
        pack_fun.WriteAct(0x102, 2, 0, 0);
        pack_fun.WriteAct(0x103, 3, 0, 3);
        pack_fun.WriteAct(0x104, 4, 0, 0);
        pack_fun.WriteAct(0x105, 5, 0, 3);
        assertArrayEquals(new int[] {0x102, 0x104, 0x103, 0x105, 0x101}, queue());
        // Slot 1 holds 0x104 (layer 0), and its x of 4 must come back unchanged.
        assertEquals(4f, pack_fun.list[1].getX(), 0f);

        pack_fun.List_long = 0;
        // The same bitmap and point are queued on layers 3 and 2. Slot 0 keeps x 260, while slot 1
        // has the bitmap's data entries 5 and 4 subtracted from x and y.
        pack_fun.WriteAct(ACT.buttons01_ACT, 260, 395, 3);
        pack_fun.WriteAct(ACT.buttons01_ACT, 260, 395, 2);
        assertEquals(260f, pack_fun.list[0].getX(), 0f);
        assertEquals(260f - ACT.data[ACT.buttons01_ACT * 10 + 5], pack_fun.list[1].getX(), 0f);
        assertEquals(395f - ACT.data[ACT.buttons01_ACT * 10 + 4], pack_fun.list[1].getY(), 0f);
    }

    @Test
    public void pullDownQueuesTheCopyAboveAndWraps() {
        new ACT().ACT_Init();
        int height = ACT.ArrysBitMap[ACT.local_arry[ACT.bgtwo_SCR]].getHeight();
        pack_fun.initPull();
        pack_fun.LoadBackScr(ACT.bgtwo_SCR, 0, 0, 1);
        // After pulling down by 10, the background sits at y 10, and a second copy is queued at 10
        // minus its height so that the gap above it is covered.
        pack_fun.PullBackGround(ACT.bgtwo_SCR, pack_fun.Pull_Down, 10);
        assertEquals(2, pack_fun.List_long);
        assertEquals(10f, pack_fun.list[0].getY(), 0f);
        assertEquals(10f - height, pack_fun.list[1].getY(), 0f);

        pack_fun.List_long = 0;
        // Starting 5 short of the height, a pull of 10 reaches height + 5. The offset must wrap to
        // 0, not to 5, and the last queued entry must sit at y 0.
        pack_fun.Pullback[1] = height - 5;
        pack_fun.LoadBackScr(ACT.bgtwo_SCR, 0, 0, 1);
        pack_fun.PullBackGround(ACT.bgtwo_SCR, pack_fun.Pull_Down, 10);
        assertEquals(0f, pack_fun.Pullback[1], 0f);
        assertEquals(0f, pack_fun.list[pack_fun.List_long - 1].getY(), 0f);
    }

    @Test
    public void pullStoresItsStartOnceAfterTheFirstConstruction() {
        new ACT().ACT_Init();
        // A fresh pack_fun is built with ternail at 0 before pulling.
        pack_fun.ternail = 0;
        new pack_fun(DrawThread.bv, pack_fun.surfaceHolder);
        for (int frame = 0; frame < 6; frame++) {
            pack_fun.List_long = 0;
            pack_fun.LoadBackScr(ACT.bgtwo_SCR, 0, 0, 1);
            pack_fun.PullBackGround(ACT.bgtwo_SCR, pack_fun.Pull_Down, 10);
        }
        // Six pulls of 10 must add up to 60, so no frame after the first may restart the offset.
        assertEquals(60f, pack_fun.Pullback[1], 0f);
    }

    @Test
    public void collisionOnlyWhenTheShapesOverlap() {
        int run = ACT.run01_ACT;
        // The same shape collides with itself at the same point and 30 apart. At 100 apart on
        // either axis it does not, and each case is checked in both argument orders.
        assertEquals("1", pack_fun.ISCollision(run, 0, 0, run, 0, 0));
        assertEquals("1", pack_fun.ISCollision(run, 0, 0, run, 30, 30));
        assertEquals("1", pack_fun.ISCollision(run, 30, 30, run, 0, 0));
        assertEquals("0", pack_fun.ISCollision(run, 0, 0, run, 100, 0));
        assertEquals("0", pack_fun.ISCollision(run, 100, 0, run, 0, 0));
        assertEquals("0", pack_fun.ISCollision(run, 0, 0, run, 0, 100));
        assertEquals("0", pack_fun.ISCollision(run, 0, 100, run, 0, 0));
    }

    @Test
    public void jumpsLandOnTheOtherWall() {
        // The jump path is expected not to depend on the screen scale, so rx is set to 1.5.
        pack_fun.rx = 1.5f;
        BallView.size = 1;
        BallView.people_y = 0;
        int frames = 0;
        int top = 0;
        // Size 1 marks the jump. Each loop pass is one frame of changData and then chang_Y, and
        // the loop runs until size changes.
        while (BallView.size == 1) {
            draws.changData();
            draws.chang_Y();
            top = Math.min(top, BallView.people_y);
            frames++;
        }
        // From the left, the jump takes 14 frames, peaks at y -35 and lands as size 2 at
        // (440,600).
        assertEquals(14, frames);
        assertEquals("rises until x 240 on any screen scale", -35, top);
        assertEquals(2, BallView.size);
        assertEquals(440, BallView.people_x);
        assertEquals(600, BallView.people_y);

        // The jump back (size 3) ends as size 0 at (68,600).
        BallView.size = 3;
        while (BallView.size == 3) {
            draws.changData();
            draws.chang_Y();
        }
        assertEquals(0, BallView.size);
        assertEquals(68, BallView.people_x);
        assertEquals(600, BallView.people_y);
    }

    @Test
    public void poweredRouteEndsOnTheFarSideWithCountersCleared() {
        draws.collision_kind[0] = 3;
        draws.strong = 1;
        BallView.size = 1;
        int frames = 0;
        // Collision kind 3 with strong set starts the powered route. The 1000-frame cap makes a
        // route that never ends fail instead of hang.
        while (draws.strong == 1 && frames++ < 1000) {
            draws.changData();
        }
        assertEquals(0, draws.strong);
        assertEquals(2, BallView.size);
        assertEquals(440, BallView.people_x);
        assertEquals(600, BallView.people_y);
        // When the route ends, all three collision counters must be 0 and pull_path must be 10.
        assertArrayEquals(new int[3], draws.collision_kind);
        assertEquals(10, draws.pull_path);
    }

    @Test
    public void spawnsFillOneFreeSlotPerTickAndUseEveryKindOncePerPass() {
        // With appear at 11, no monster appears and all three slots stay free (-1).
        draws.appear = 11;
        draws.appear_minister();
        assertArrayEquals(new int[] {-1, -1, -1}, BallView.Monister);

        // With appear at 10, slot 1 is still free after one call and slot 2 after two, so each
        // call fills at most one slot.
        draws.appear = 10;
        draws.appear_minister();
        assertEquals(-1, BallView.Monister[1]);
        draws.appear_minister();
        assertEquals(-1, BallView.Monister[2]);

        // GameInit restarts the spawn pass. Each round frees every slot and clears append, so
        // every call spawns into slot 0.
        draws.GameInit();
        draws.appear = 40;
        List<String> spawned = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            Arrays.fill(BallView.Monister, -1);
            Arrays.fill(draws.append, 0);
            draws.appear_minister();
            spawned.add(BallView.Monister[0] + "@" + BallView.Monister_xy[0]);
        }
        // Fourteen kinds appear once, smallnpc00 three times, and fireballet00 and fireballet03
        // twice each: 14 + 3 + 2 + 2 = 21 spawns, one per call. Both lists are sorted, so the
        // order of spawning does not matter.
        List<String> expected = new ArrayList<>(Arrays.asList(
                ACT.katon00_ACT + "@70", ACT.katon02_ACT + "@425", ACT.katon04_ACT + "@80",
                ACT.katon06_ACT + "@420", ACT.katon08_ACT + "@80", ACT.katon01_ACT + "@420",
                ACT.katon03_ACT + "@75", ACT.katon05_ACT + "@420", ACT.katon07_ACT + "@88",
                ACT.katon09_ACT + "@412", ACT.fly00_ACT + "@88", ACT.fly01_ACT + "@412",
                ACT.ball0B_ACT + "@73", ACT.ball0B_ACT + "@427"));
        expected.addAll(Collections.nCopies(3, ACT.smallnpc00_ACT + "@88"));
        expected.addAll(Collections.nCopies(2, ACT.fireballet00_ACT + "@88"));
        expected.addAll(Collections.nCopies(2, ACT.fireballet03_ACT + "@418"));
        Collections.sort(spawned);
        Collections.sort(expected);
        assertEquals(expected, spawned);
    }

    @Test
    public void monstersLeaveOffScreenAndBarsOnYAlone() {
        // Positions are (x, y) pairs per slot: slot 0 is free, slot 1 is at x 445 and slot 2 at x
        // 35.
        int[] xy = {240, 790, 445, 300, 35, 300};
        Arrays.fill(BallView.Monister, ACT.katon00_ACT);
        System.arraycopy(xy, 0, BallView.Monister_xy, 0, 6);
        BallView.Monister[0] = -1;
        draws.append[0] = 1;
        draws.append[1] = 1;
        draws.disappear();
        // Both monsters are removed, and afterwards append must read 0, 1, 0.
        assertArrayEquals(new int[] {-1, -1, -1}, BallView.Monister);
        assertArrayEquals(new int[] {0, 1, 0}, Arrays.copyOf(draws.append, 3));

        BallView.Monister[0] = ACT.katon00_ACT;
        // A monster at x 240, y 780 must stay.
        BallView.Monister_xy[1] = 780;
        draws.disappear();
        assertEquals(ACT.katon00_ACT, BallView.Monister[0]);
    }

    @Test
    public void numbersAreDrawnRightToLeftWithZeroShown() {
        // The label is queued first, then the digits from the lowest one up. Anchored x values of
        // 110, 86 and 62 place each digit 24 left of the one before it.
        draws.roadscounts(305);
        assertArrayEquals(new int[] {ACT.words07_ACT, draws.numArry[5], draws.numArry[0], draws.numArry[3]},
                queue());
        assertEquals(80f, anchoredX(0), 0f);
        assertEquals(110f, anchoredX(1), 0f);
        assertEquals(86f, anchoredX(2), 0f);
        assertEquals(62f, anchoredX(3), 0f);

        pack_fun.List_long = 0;
        // Zero still draws one "0" digit after the label.
        draws.roadscounts(0);
        assertArrayEquals(new int[] {ACT.words07_ACT, draws.numArry[0]}, queue());

        pack_fun.List_long = 0;
        // Here the digits sit at 350 and then 304, which is 46 further left across two steps.
        draws.writenum(305, 340, 480);
        assertArrayEquals(new int[] {draws.numArry[5], draws.numArry[0], draws.numArry[3]}, queue());
        assertEquals(350f, anchoredX(0), 0f);
        assertEquals(304f, anchoredX(2), 0f);

        pack_fun.List_long = 0;
        draws.writenum(0, 340, 480);
        assertArrayEquals(new int[] {draws.numArry[0]}, queue());
    }

    @Test
    public void searchfunFindsTheSheetOfAnActNumber() {
        LoadImage loader = new LoadImage();
        // searchfun turns an act number into the index of its sheet in ACTNAME. For icon_SCR the
        // index must be 39.
        assertEquals("acction", ACT.ACTNAME[loader.searchfun(ACT.acction00_ACT)]);
        assertEquals("blkbost", ACT.ACTNAME[loader.searchfun(ACT.blkbost00_ACT)]);
        assertEquals("ball", ACT.ACTNAME[loader.searchfun(ACT.ball0B_ACT)]);
        assertEquals("small", ACT.ACTNAME[loader.searchfun(ACT.small01_ACT)]);
        assertEquals(39, loader.searchfun(ACT.icon_SCR));
    }
}
