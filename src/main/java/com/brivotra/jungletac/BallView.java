/*
 * Hosts the game's drawing surface and the state other classes read from it. The constructor
 * registers the surface callbacks, builds a pack_fun helper, starts an accelerometer listener and
 * creates a DrawThread; surfaceCreated starts that thread and surfaceDestroyed stops it and makes
 * a new one. Most fields are static, so other classes read the gravity values, player position and
 * frame tables directly. firstdd passes the static context set by the constructor to DRM
 * initialisation, then fills the frame tables from ACT's static ids.
 */
package com.brivotra.jungletac;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

/**
 * Static fields are shared by every instance and read by other classes in the package. Instance
 * fields hold the sensor registration and the current drawing thread.
 */
public class BallView extends KeyClass implements SurfaceHolder.Callback {
    static int bmpWood;
    /**
     * Latest accelerometer reading per axis, in m/s² as SensorEvent reports it, overwritten on
     * every sensor event.
     */
    public static float gravity_x;
    public static float gravity_y;
    public static float gravity_z;
    static int inte;
    static int bmpBack;
    static int background;
    static int bgtwo;
    static int firstBit;
    static int small;
    /**
     * Starting player position, which the constructor sets to (40, 550).
     */
    public static int people_x;
    public static int people_y;
    public static Context context;
    /**
     * initBitmaps fills only slots 0 to 11, so the other 14 slots keep their default 0.
     */
    static int[] bitmapArray = new int[26];
    static int[] Monister = new int[3];
    static int[] Monister_xy = new int[6];
    static int[] Bosting = new int[8];
    static int[] Bird = new int[7];
    static int[] Birdr = new int[7];
    static int[] bai = new int[4];
    static int[] lan = new int[8];
    static int[] slower = new int[5];
    static int[] slowerleft = new int[15];
    static int[] destgas = new int[8];
    static int[] deadbitL = new int[4];
    static int[] deadbitR = new int[4];
    static int[] TailBit = new int[7];
    static int[] BallWear = new int[8];
    static int[] blkgas = new int[8];
    static int[] micegas = new int[8];
    static int[] langas = new int[8];
    static int[] memu = new int[8];
    public static int picture = 0;
    static int[] flags = new int[26];
    static int[] xx = new int[26];
    public static int balls = 1;
    static int flag = 0;
    public static int roadbest = 0;
    /**
     * These instances are created when the class loads. firstdd builds its own separate ACT and
     * DRM objects to run the initialisation.
     */
    public static ACT act = new ACT();
    public static DRM drm = new DRM();
    public static int size = 0;
    public SensorEventListener mySensorListener;
    String fps = "FPS:N/A";
    DrawThread draws;
    int ballNumber = 8;
    int x = 0;
    int y = 0;
    int[] jumpflag = new int[26];
    int[] arry = new int[26];
    MediaPlayer mMediaPlayer;
    public SensorManager sm;
    public Sensor sensor;

    /**
     * people_x, people_y and context are static, so a second instance overwrites the first one's
     * values.
     */
    public BallView(Context con, AttributeSet atr) {
        super(con, atr);
        getHolder().addCallback(this);
        new pack_fun(this, getHolder());
        context = getContext();
        people_x = 40;
        people_y = 550;
        // The tilt that pack_fun.Gravity_X, Gravity_Y, Gravity_Z and phatachange read.
        sm = (SensorManager) con.getSystemService(Context.SENSOR_SERVICE);
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mySensorListener = new SensorEventListener() {
            @Override // android.hardware.SensorEventListener
            public void onSensorChanged(SensorEvent event) {
                // values[0], [1] and [2] are the acceleration along the device's x, y and z axes,
                // copied into the static fields as they arrive.
                gravity_x = event.values[0];
                gravity_y = event.values[1];
                gravity_z = event.values[2];
            }

            @Override // android.hardware.SensorEventListener
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        sm.registerListener(mySensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        // The thread is created here and again in surfaceDestroyed; surfaceCreated starts it.
        this.draws = new DrawThread(this, getHolder());
    }

    /**
     * One-time game setup. ACT_Init and DRM initialisation run first, then the background sound
     * starts. initBitmaps follows ACT_Init, so it copies ACT's ids as ACT_Init leaves them.
     * Finally the two background ids are chosen.
     */
    public static void firstdd() {
        new ACT().ACT_Init();
        new DRM().Inital_DRM(context);
        pack_fun.playSound(DRM.backsound_mid, 1);
        initBitmaps();
        background = ACT.bgone_SCR;
        bgtwo = ACT.bgtwo_SCR;
    }

    /**
     * Copies ACT's static frame ids into the lookup arrays in a fixed slot order. Several tables
     * put even-numbered frames in slots 0–3 and odd-numbered ones in slots 4–7; for example,
     * Bosting[0..3] gets effect00/02/04/06 and Bosting[4..7] gets effect01/03/05/07. Monister,
     * slower, langas and the other arrays not named here are not filled by this method.
     */
    public static void initBitmaps() {
        bitmapArray[0] = ACT.run01_ACT;
        bitmapArray[1] = ACT.run03_ACT;
        bitmapArray[2] = ACT.run05_ACT;
        bitmapArray[3] = ACT.run07_ACT;
        bitmapArray[4] = ACT.run00_ACT;
        bitmapArray[5] = ACT.run02_ACT;
        bitmapArray[6] = ACT.run04_ACT;
        bitmapArray[7] = ACT.run06_ACT;
        bitmapArray[8] = ACT.acction00_ACT;
        bitmapArray[9] = ACT.acction02_ACT;
        bitmapArray[10] = ACT.acction04_ACT;
        bitmapArray[11] = ACT.acction06_ACT;
        Bosting[0] = ACT.effect00_ACT;
        Bosting[1] = ACT.effect02_ACT;
        Bosting[2] = ACT.effect04_ACT;
        Bosting[3] = ACT.effect06_ACT;
        Bosting[4] = ACT.effect01_ACT;
        Bosting[5] = ACT.effect03_ACT;
        Bosting[6] = ACT.effect05_ACT;
        Bosting[7] = ACT.effect07_ACT;
        Bird[0] = ACT.fly00_ACT;
        Bird[1] = ACT.fly02_ACT;
        Bird[2] = ACT.fly04_ACT;
        Bird[3] = ACT.fly06_ACT;
        Bird[4] = ACT.fly08_ACT;
        Bird[5] = ACT.fly0A_ACT;
        // Slot 6 repeats fly08, the same id as slot 4, so Bird holds six distinct frames across
        // seven slots.
        Bird[6] = ACT.fly08_ACT;
        Birdr[0] = ACT.fly01_ACT;
        Birdr[1] = ACT.fly03_ACT;
        Birdr[2] = ACT.fly05_ACT;
        Birdr[3] = ACT.fly07_ACT;
        Birdr[4] = ACT.fly09_ACT;
        Birdr[5] = ACT.fly0B_ACT;
        // As in Bird, slot 6 repeats slot 4's fly09, giving six distinct frames in seven slots.
        Birdr[6] = ACT.fly09_ACT;
        bai[0] = ACT.smallnpc00_ACT;
        bai[1] = ACT.smallnpc02_ACT;
        bai[2] = ACT.smallnpc04_ACT;
        bai[3] = ACT.smallnpc06_ACT;
        lan[0] = ACT.npcs00_ACT;
        lan[1] = ACT.npcs02_ACT;
        lan[2] = ACT.npcs04_ACT;
        lan[3] = ACT.npcs06_ACT;
        lan[4] = ACT.npcs01_ACT;
        lan[5] = ACT.npcs03_ACT;
        lan[6] = ACT.npcs05_ACT;
        lan[7] = ACT.npcs07_ACT;
        destgas[0] = ACT.destroy00_ACT;
        destgas[1] = ACT.destroy02_ACT;
        destgas[2] = ACT.destroy04_ACT;
        destgas[3] = ACT.destroy06_ACT;
        destgas[4] = ACT.destroy01_ACT;
        destgas[5] = ACT.destroy03_ACT;
        destgas[6] = ACT.destroy05_ACT;
        destgas[7] = ACT.destroy07_ACT;
        // The shibai ids are split by suffix: 06, 08, 0A and 0C go to deadbitL, and 07, 09, 0B and
        // 0D go to deadbitR, four each.
        deadbitL[0] = ACT.shibai06_ACT;
        deadbitL[1] = ACT.shibai08_ACT;
        deadbitL[2] = ACT.shibai0A_ACT;
        deadbitL[3] = ACT.shibai0C_ACT;
        deadbitR[0] = ACT.shibai07_ACT;
        deadbitR[1] = ACT.shibai09_ACT;
        deadbitR[2] = ACT.shibai0B_ACT;
        deadbitR[3] = ACT.shibai0D_ACT;
        firstBit = ACT.first_SCR;
        TailBit[0] = ACT.tail00_ACT;
        TailBit[1] = ACT.tail01_ACT;
        TailBit[2] = ACT.tail02_ACT;
        TailBit[3] = ACT.tail03_ACT;
        TailBit[4] = ACT.tail04_ACT;
        TailBit[5] = ACT.tail05_ACT;
        TailBit[6] = ACT.tail06_ACT;
        BallWear[0] = ACT.ball02_ACT;
        BallWear[1] = ACT.ball04_ACT;
        BallWear[2] = ACT.ball08_ACT;
        BallWear[3] = ACT.ball03_ACT;
        BallWear[4] = ACT.ball05_ACT;
        BallWear[5] = ACT.ball09_ACT;
        BallWear[6] = ACT.ball01_ACT;
        BallWear[7] = ACT.ball07_ACT;
        blkgas[0] = ACT.blkbost00_ACT;
        blkgas[1] = ACT.blkbost04_ACT;
        blkgas[2] = ACT.blkbost07_ACT;
        blkgas[3] = ACT.blkbost01_ACT;
        blkgas[4] = ACT.blkbost05_ACT;
        blkgas[5] = ACT.blkbost08_ACT;
        blkgas[6] = ACT.blkbost02_ACT;
        blkgas[7] = ACT.blkbost07_ACT;
        micegas[0] = ACT.mices00_ACT;
        micegas[1] = ACT.mices02_ACT;
        micegas[2] = ACT.mices04_ACT;
        micegas[3] = ACT.mices06_ACT;
        micegas[4] = ACT.mices01_ACT;
        micegas[5] = ACT.mices03_ACT;
        micegas[6] = ACT.mices05_ACT;
        micegas[7] = ACT.mices07_ACT;
        // memu is filled in descending order, from menu07 down to menu00. Odd ids land in slots
        // 0–3 and even ids in slots 4–7.
        memu[0] = ACT.menu07_ACT;
        memu[1] = ACT.menu05_ACT;
        memu[2] = ACT.menu03_ACT;
        memu[3] = ACT.menu01_ACT;
        memu[4] = ACT.menu06_ACT;
        memu[5] = ACT.menu04_ACT;
        memu[6] = ACT.menu02_ACT;
        memu[7] = ACT.menu00_ACT;
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder holder) {
        // start throws IllegalThreadStateException on a thread that was already started. isAlive
        // skips a thread that is still running, and the catch handles one that has already
        // finished by calling resume.
        if (!this.draws.isAlive()) {
            try {
                this.draws.start();
            } catch (IllegalThreadStateException e) {
                this.draws.resume();
            }
        }
    }

    /**
     * Stops draws, waits for it to end and creates the one that surfaceCreated starts next.
     */
    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.draws.flag = false;
        try {
            // join blocks the calling thread until draws returns from run. An interrupt is caught
            // and ignored, so the method still goes on to replace draws.
            this.draws.join();
        } catch (InterruptedException e) {
        }
        // A new Thread object is needed because a Thread that has finished cannot be started
        // again. It takes the holder passed to this callback.
        this.draws = new DrawThread(this, holder);
    }
}
