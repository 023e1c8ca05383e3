/*
 * Provides a static drawing, input and sound layer shared through static fields. Each frame,
 * GetCanvas locks the surface and stamps the start time, and WriteAct or LoadBackScr insert bitmap
 * indices into a queue sorted by layer. PullBackGround can then shift queued background entries
 * and add wrapped copies of them. WaitBlk draws the queue scaled by rx and ry, posts the canvas,
 * empties the queue and waits out the rest of a 25 ms frame. Sprite geometry comes from ACT.data,
 * ten ints per bitmap index, and images come from ACT.ArrysBitMap through ACT.local_arry. The
 * input, gravity and sound helpers report results as strings such as "0" or "1".
 */
package com.brivotra.jungletac;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

public class pack_fun {
    public int flag_firstdo = 0;
    /**
     * Set only by the constructor; every resource loader and playSound reach resources or the
     * context through this view, so they need a constructed instance first.
     */
    public static View bv;
    public static SurfaceHolder surfaceHolder;
    /**
     * Non-null only between GetCanvas and FreeCanvas; null means no surface canvas is currently
     * locked.
     */
    public static Canvas canva = null;// \u7ed8\u5236\u8868\u9762\u753b\u5e03\u5bf9\u8c61
    /**
     * tempStamp is the frame start taken in GetCanvas; end is refreshed by WaitBlk's pacing loop
     * and compared against it.
     */
    public static long end, tempStamp;
    public static Context activity;
    public static MediaPlayer mMediaPlayer;
    public static SoundPool soundPool;
    static public ACT ACT_2;
    public static DRM DRM_2;
    /**
     * Number of queued entries in list for the current frame; WaitBlk and the constructor reset it
     * to 0.
     */
    public static int List_long = 0;
    public static KeyClass key;
    /**
     * Layers 0 to 2 are background layers and 3 to 5 act layers; WriteAct and WaitBlk treat any
     * lay of ActLever00 or above as a sprite with anchor offsets and inset cropping.
     */
    public static int BackGroundLever00 = 0;
    public static int BackGroundLever01 = 1;
    public static int BackGroundLever02 = 2;
    public static int ActLever00 = 3;
    public static int ActLever01 = 4;
    public static int ActLever02 = 5;
    /**
     * Direction codes matched against the forwd argument of PullBackGround.
     */
    public static int Pull_Left = 0;
    public static int Pull_Right = 1;
    public static int Pull_Up = 2;
    public static int Pull_Down = 3;
    public static int slice_Left = 2;
    public static int slice_Right = 1;
    public static int slice_Up = 3;
    public static int slice_Down = 1;
    public static int count = 0;
    /**
     * Counts constructions and is never reset here; PullBackGround seeds Pullback only while it
     * equals 1.
     */
    public static int ternail = 0;
    public static int load_scr = 0;
    /**
     * Scroll offsets indexed by queue position: horizontal scrolling uses Pullback[ss] and
     * vertical uses Pullback[ss + 1], where ss is the matched entry's slot.
     */
    public static float Pullback[] = new float[10];
    public static int press_short = 0;
    public static int nnk = 0;
    /**
     * Fixed at 100 slots, so at most 100 entries can be queued per frame; WriteAct allocates a
     * fresh ACT_List at each slot it fills.
     */
    public static ACT_List list[] = new ACT_List[100];


    static long wait = 0;
    public long prepare = 1;
    public static int screenwide = 0;
    public static int screenhight = 0;
    /**
     * Ratio of the screen to a 480 by 800 base; a 720 by 1280 screen gives rx 1.5 and ry 1.6.
     */
    public static float rx;
    public static float ry;
    public static Thread thead;

    /**
     * Posts the locked canvas and clears canva so the next GetCanvas locks a new one; calling it
     * with nothing locked does nothing.
     */
    static void FreeCanvas() {//\u91ca\u653e\u4e0aCANVAS\u7684\u6700\u65b0\u753b\u9762\u5230\u5c4f\u5e55

        if (canva != null) {
            surfaceHolder.unlockCanvasAndPost(canva);
            canva = null;
        }
    }

    public static String pressA() {//\u7a0b\u5e8f\u8bc6\u522bA\u952e\u6386\u4e0b

        // Each press method returns "1" while KeyClass holds a non-null event for that key and "0"
        // otherwise, so the caller sees the key as held on every poll, not just once.
        return KeyClass.keyA == null ? "0" : "1";
    }

    public static String pressB() {//\u7a0b\u5e8f\u8bc6\u522bB\u952e\u6386\u4e0b
        return KeyClass.keyB == null ? "0" : "1";
    }

    public static String pressDown() {//\u7a0b\u5e8f\u8bc6\u522b\u4e0b\u952e\u6386\u4e0b
        return KeyClass.OnKeyDownevent == null ? "0" : "1";
    }

    public static String pressUp() {//\u7a0b\u5e8f\u8bc6\u522b\u4e0a\u952e\u6386\u4e0b
        return KeyClass.OnKeyUpevent == null ? "0" : "1";
    }

    public static String pressLeft() {//\u7a0b\u5e8f\u8bc6\u522b\u5de6\u952e\u6386\u4e0b
        return KeyClass.OnKeyLeftevent == null ? "0" : "1";
    }

    public static String pressRight() {//\u7a0b\u5e8f\u8bc6\u522b\u53f3\u952e\u6386\u4e0b
        return KeyClass.OnKeyRightevent == null ? "0" : "1";
    }

    public pack_fun(View v, SurfaceHolder surfaceHolder) {//\u6784\u9020\u65b9\u6cd5

        bv = v;
        try {
            // If the view is not a KeyClass, the cast exception is swallowed and key keeps its
            // previous value.
            key = (KeyClass) v;

        } catch (Exception e) {

        }

        pack_fun.surfaceHolder = surfaceHolder;

        List_long = 0;

        wait = 0;
        // count alternates between 0 and 1 on successive constructions.
        count++;
        ternail++;
        if (count >= 2) {
            count = 0;
        }
        load_scr = 0;
        // screenwide and screenhight must be set before construction; if they are 0, the canvas is
        // scaled by 0 and nothing drawn is visible.
        rx = (float) (screenwide / 480.0);
        ry = (float) (screenhight / 800.0);
        initPull();
        thead = new Thread();


    }

    public static void initPull() {
        for (int i = 0; i < 10; i++) {
            Pullback[i] = 0;
        }


    }

    public static String WaitBlk() {//\u8fdb\u5165\u6e32\u67d3\u961f\u5217\u7b49\u5f85

        Rect src = new Rect();
        Rect dst = new Rect();

        // The white clear runs only while DrawThread.firstdd is below 1; afterwards the queue must
        // cover the screen itself.
        if (DrawThread.firstdd < 1) {
            canva.drawColor(Color.WHITE);
        }

        // Entries are drawn in queue order, which WriteAct keeps sorted by layer, so higher layers
        // paint over lower ones.
        for (int i = 0; i < List_long; i++) {

            try {
                // Sprite path only when the layer is an act layer and the bitmap index has a
                // ten-int record in ACT.data; other entries are drawn whole at their x and y.
                if (list[i].lay >= ActLever00 && ACT.data.length / 10 > list[i].bitmap && canva != null) {
                    canva.save();
                    canva.scale(rx, ry);
                    int tempx = ACT.data[list[i].getBitmap() * 10 + 2];
                    int tempy = ACT.data[list[i].getBitmap() * 10 + 3];

                    // Slots 0 to 3 give the source box, inset by 8 on the left and top and by 8
                    // scaled on the right and bottom; with slot 0 at 10, slot 2 at 110 and rx 1,
                    // the source spans 18 to 102.
                    src.left = ACT.data[list[i].getBitmap() * 10] + 8;//\u504f\u79fb\u7684\u50cf\u7d20\u4f4d\u7f6e
                    src.top = ACT.data[list[i].getBitmap() * 10 + 1] + 8;//\u504f\u79fb\u7684\u50cf\u7d20\u4f4d\u7f6e
                    src.right = tempx - (int) (8.0f * rx);//\u504f\u79fb\u786e\u5b9a \u5f53\u524dX
                    src.bottom = tempy - (int) (8.0f * ry); //\u504f\u79fb\u786e\u5b9a \u5f53\u524dY
                    dst.left = (int) list[i].x;
                    dst.top = (int) list[i].y;

                    // Equals dst.left plus the source width, so the sprite is drawn 1:1 inside the
                    // already scaled canvas; in the example above the width is 84.
                    dst.right = dst.left + (tempx - (int) (8.0f * rx)) - ACT.data[list[i].getBitmap() * 10] - 8;
                    dst.bottom = dst.top + (tempy - (int) (8.0f * ry)) - ACT.data[list[i].getBitmap() * 10 + 1] - 8;

                    // Bitmap filtering is enabled only for act sprites; the whole-bitmap path
                    // clears the filter.
                    canva.setDrawFilter(new PaintFlagsDrawFilter(0,
                            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    canva.drawBitmap(ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]], src, dst, null);
                    canva.restore();

                } else if (canva != null) {
                    canva.save();
                    canva.scale(rx, ry);
                    canva.setDrawFilter(null);
                    canva.drawBitmap(ACT.ArrysBitMap[ACT.local_arry[list[i].getBitmap()]], list[i].x, list[i].y, null);
                    canva.restore();

                }
            } catch (Exception e) {
                // A failure on one entry is printed and the loop moves on to the next, so one bad
                // entry does not stop the frame.
                e.printStackTrace();
            }
        }


        // Free Canva;
        FreeCanvas();
        // The queue is emptied after posting, so callers must queue every entry again each frame.
        List_long = 0;

        KeyClass.forward = -1;
        end = System.nanoTime();
        wait = 25;
        // Busy-waits until 25 ms have passed since GetCanvas; if the frame took 10 ms it spins
        // about 15 ms, and if it already took over 25 ms it returns at once. The nanosecond
        // difference is floored to whole milliseconds.
        while (wait > ((end - tempStamp) / 1000000)) {
            end = System.nanoTime();
        }

        return "ok";
    }

    /**
     * Same as WriteAct; queuing a background under this name goes through the identical
     * layer-sorted insert.
     */
    public static String LoadBackScr(int Bitma, float x, float y, int n) {//\u5e26\u6df1\u5ea6\u7684\u6e32\u67d3

        WriteAct(Bitma, x, y, n);
        return "ok";
    }

    public static String WriteAct(int Bitma, float x, float y, int n) {//\u5199\u5165\u6e32\u67d3\u961f\u5217
        // For act layers, slot 5 and slot 4 are subtracted from x and y so the given point is an
        // anchor inside the sprite; background layers keep their coordinates.
        if (n >= ActLever00) {
            if (Bitma < ACT.data.length / 10) {
                x = x - ACT.data[Bitma * 10 + 5];
                y = y - ACT.data[Bitma * 10 + 4];
            }
        }

        if (List_long == 0) {//\u7b2c\u4e00\u4e2a\u5b9a\u4e49
            list[0] = new ACT_List();
            list[0].setValues(Bitma, x, y, n);
            List_long++;


        } else {
            // The new slot is allocated before shifting so that list[head + 1] exists when the
            // last entry moves up.
            list[List_long] = new ACT_List();
            int temp = List_long - 1;


            // Finds the last entry whose layer is not above n, so equal layers keep their call
            // order. With layers [0, 3, 5] and n 3, temp stops at 1, slot 2 moves to 3, and the
            // new entry lands at slot 2, giving [0, 3, 3, 5].
            while (temp >= 0 && list[temp].lay > n) {//\u63cf\u8ff0\u5c42\u7684\u80cc\u666f\u6e32\u67d3\u529f\u80fd
                temp--;
            }
            if (temp < List_long - 1) {
                int head = List_long - 1;
                while (head > temp) {
                    list[head + 1].setValues(list[head].getBitmap(), list[head].getX(),
                            list[head].getY(), list[head].getLay());
                    head--;
                }
                list[head + 1].setValues(Bitma, x, y, n);
            } else {
                list[List_long].setValues(Bitma, x, y, n);
            }
            List_long++;

        }


        return "ok";
    }

    /**
     * One queued draw: a bitmap index into ACT.local_arry and ACT.data, a position, and a layer
     * value that fixes draw order.
     */
    public static class ACT_List {
        int bitmap;
        float x;
        float y;
        int lay;

        public void setValues(int bitmaps, float x, float y, int n) {
            this.bitmap = bitmaps;
            this.x = x;
            this.y = y;
            lay = n;
        }

        public int getBitmap() {
            return bitmap;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getLay() {
            return lay;
        }
    }

    /**
     * Decodes a raw resource as RGB_565, two bytes per pixel with no alpha; GetBitSCR does the
     * same thing.
     */
    public static Bitmap GetBitMap(int id) {//\u83b7\u53d6\u80cc\u666f\u5bf9\u5e94\u7684\u4f4d\u56fe
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
//\u83b7\u53d6\u8d44\u6e90\u56fe\u7247
        InputStream is = bv.getResources().openRawResource(id);
        Bitmap Bitmaps = BitmapFactory.decodeStream(is, null, opt);
        try { is.close(); } catch (IOException e) { }
        return Bitmaps;

    }

    public static Bitmap GetBitSCR(int id) {//\u83b7\u53d6\u80cc\u666f\u56fe
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
//\u83b7\u53d6\u8d44\u6e90\u56fe\u7247
        InputStream is = bv.getResources().openRawResource(id);
        Bitmap Bitmaps = BitmapFactory.decodeStream(is, null, opt);
        try { is.close(); } catch (IOException e) { }
        return Bitmaps;

    }

    /**
     * Decodes like GetBitMap and then returns a filtered copy stretched 1.5 times across and 1.68
     * times down; a 100 by 100 image becomes 150 by 168.
     */
    public static Bitmap GetBitBlk(int id) {//\u83b7\u53d6\u653e\u5927\u540e\u7684\u4f4d\u56fe

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
//\u83b7\u53d6\u8d44\u6e90\u56fe\u7247
        InputStream is = bv.getResources().openRawResource(id);
        Bitmap Bitmaps = BitmapFactory.decodeStream(is, null, opt);
        try { is.close(); } catch (IOException e) { }
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.68f);
        return Bitmap.createBitmap(Bitmaps, 0, 0, Bitmaps.getWidth(), Bitmaps.getHeight(), matrix, true);
    }

    /**
     * Unlike the stream-based loaders, decodeResource uses default options, so the resource is
     * decoded in the default config and scaled for screen density.
     */
    public Bitmap GetBitACT(int id) {//\u83b7\u53d6\u4f4d\u56fe

        return BitmapFactory.decodeResource(bv.getResources(), id);

    }

    /**
     * The timestamp is taken before locking, so any time spent waiting for the lock counts toward
     * WaitBlk's 25 ms budget. A canvas that is already locked is returned again without relocking.
     */
    static Canvas GetCanvas() {//\u6e32\u67d3\u65f6\u95f4\u8c03\u7528\u7684\u65b9\u6cd5
        tempStamp = System.nanoTime();
        if (canva == null)
            canva = surfaceHolder.lockCanvas();
        return canva;
    }

    /**
     * Returns "0" when the two boxes built from ACT.data slots 4 to 9 around each point are
     * separated along x or y, and "1" otherwise; every path assigns a result, so the empty string
     * is never returned.
     */
    public static String ISCollision(int bitmaps, float x, float y, int bitmapsd, float xd, float yd) {//\u68c0\u6d4b\u7536\u649e

        String result_colision = "";
        int temp1y = ACT.data[bitmaps * 10 + 4];
        int temp1x = ACT.data[bitmaps * 10 + 5];
        int temp1ly = ACT.data[bitmaps * 10 + 6];
        int temp1dy = ACT.data[bitmaps * 10 + 7];
        int temp1lx = ACT.data[bitmaps * 10 + 8];
        int temp1dx = ACT.data[bitmaps * 10 + 9];

        int temp2y = ACT.data[bitmapsd * 10 + 4];
        int temp2x = ACT.data[bitmapsd * 10 + 5];
        int temp2ly = ACT.data[bitmapsd * 10 + 6];
        int temp2dy = ACT.data[bitmapsd * 10 + 7];
        int temp2lx = ACT.data[bitmapsd * 10 + 8];
        int temp2dx = ACT.data[bitmapsd * 10 + 9];

        if (x < xd) {//\u76ee\u6807\u53f3\u4fa7
            // Separated horizontally when the gap xd minus x exceeds the combined extents from
            // slots 5, 8 and 9 of both bitmaps; only then is y skipped.
            if ((temp1lx + temp1dx - temp1x + temp2x - temp2lx) < (xd - x)) {
                result_colision = "0";
            }


            else if (y > yd) {//\u76ee\u6807\u5728\u4e0a\u4fa7

                // The two vertical tests are the same in both x branches and choose the extent sum
                // by whether the first point lies below or above the second.
                if ((temp1y - temp1ly + temp2ly + temp2dy - temp2y) < (y - yd)) {
                    result_colision = "0";
                } else {
                    result_colision = "1";
                }
            } else {
                if ((temp1ly + temp1dy - temp1y + temp2y - temp2ly) < (yd - y)) {
                    result_colision = "0";
                } else {
                    result_colision = "1";
                }

            }


        } else {//\u76ee\u6807\u5728\u5de6\u4fa7

            // Mirror of the test above with the two bitmaps swapped, for the case where the first
            // point is at or right of the second.
            if ((temp2lx + temp2dx - temp2x + temp1x - temp1lx) < (x - xd)) {
                result_colision = "0";
            }

            else if (y > yd) {//\u76ee\u6807\u5728\u4e0a\u4fa7
                if ((temp1y - temp1ly + temp2ly + temp2dy - temp2y) < (y - yd)) {
                    result_colision = "0";
                } else {
                    result_colision = "1";
                }
            } else {
                if ((temp1ly + temp1dy - temp1y + temp2y - temp2ly) < (yd - y)) {
                    result_colision = "0";
                } else {
                    result_colision = "1";
                }

            }

        }

        return result_colision;
    }

    /**
     * Scrolls the first queued entry that uses the background bitmap and queues extra copies so
     * that the image tiles without gaps. The background must already be queued this frame, because
     * WaitBlk empties the queue.
     */
    public static String PullBackGround(int background, int forwd, float speed) {//\u80cc\u666f\u5168\u5c4f\u6eda\u52a8

        int ss;
        for (ss = 0; ss < List_long && background != list[ss].getBitmap(); ss++) { //\u627e\u6570\u7ec4\u4e2d\u662f\u5426\u51fa\u73b0\u76f8\u540c\u4f4d\u56fe
        }

        // If the bitmap is not queued, nothing moves and "ok" is still returned.
        if (ss < List_long) {

            // Only while ternail is 1, the first call stores x and y at Pullback[0] and Pullback[1]
            // and advances load_scr by 2. Only the constructor resets load_scr.
            if (ternail == 1 && load_scr == 0) {
                Pullback[load_scr] = list[ss].getX();
                load_scr++;
                Pullback[load_scr] = list[ss].getY();
                load_scr++;
            }


            // Left: the offset drops by speed. While the image's right edge is inside the 500
            // band, a copy is queued at offset plus width. With width 600 and the offset at -100,
            // the copy lands at x 500.
            if (forwd == Pull_Left) //\u5411\u5de6\u6eda\u52a8\u80cc\u666f
            {
                Pullback[ss] -= speed;
                list[ss].x = Pullback[ss];
                if (Pullback[ss] > -ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getWidth()
                        && Pullback[ss] <= (500 - ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getWidth())) {
                    LoadBackScr(list[ss].getBitmap(), Pullback[ss] + ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getWidth(),
                            list[ss].getY(), list[ss].getLay());
                }
                // Once the image has fully left to the left, the offset wraps to 0 and a copy is
                // queued at x 0 for this frame.
                if (Pullback[ss] < -ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getWidth()) {
                    Pullback[ss] = 0;
                    LoadBackScr(list[ss].getBitmap(), 0, list[ss].getY(), list[ss].getLay());
                }
            }

            if (forwd == Pull_Right) // \u5411\u53f3\u6eda\u52a8\u80cc\u666f
            {

                // Right: the check runs before the move. While the offset is in (0, 500], a copy
                // is queued one width to the left; at 500 or beyond the offset wraps back to 500
                // minus the width.
                if (Pullback[ss] > 0 && Pullback[ss] <= 500) {
                    LoadBackScr(list[ss].getBitmap(), Pullback[ss] - ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getWidth(),
                            list[ss].getY(), list[ss].getLay());
                }
                if (Pullback[ss] >= 500) {
                    Pullback[ss] = 500 - ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getWidth();
                }
                Pullback[ss] += speed;
                list[ss].x = Pullback[ss];

            }

            // Up works like Left on the y offset, using the height and 800, the base height from
            // which ry is derived.
            if (forwd == Pull_Up) //\u5411\u4e0a\u6eda\u52a8\u80cc\u666f
            {
                Pullback[ss + 1] -= speed;
                list[ss].y = Pullback[ss + 1];
                if (Pullback[ss + 1] > -ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getHeight()
                        && Pullback[ss + 1] <= (800 - ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getHeight())) {
                    LoadBackScr(list[ss].getBitmap(), list[ss].getX(),
                            Pullback[ss + 1] + ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getHeight(), list[ss].getLay());
                }
                if (Pullback[ss + 1] < -ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getHeight()) {
                    Pullback[ss + 1] = 0;
                    LoadBackScr(list[ss].getBitmap(), list[ss].getX(), 0, list[ss].getLay());
                }
            }

            // Down is skipped entirely if the bitmap slot is null.
            if (forwd == Pull_Down) // \u5411\u4e0b\u6eda\u52a8\u80cc\u666f
            {
                if (ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]] != null) {
                    Pullback[ss + 1] += speed;
                    list[ss].y = Pullback[ss + 1];

                    // While the offset is between 0 and the height, a copy is queued one height
                    // above to fill the gap at the top.
                    if (Pullback[ss + 1] >= 0 && Pullback[ss + 1] <= ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getHeight()) {
                        LoadBackScr(list[ss].getBitmap(), list[ss].getX(),
                                Pullback[ss + 1] - ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getHeight(), list[ss].getLay());
                    }
                    int t = ACT.ArrysBitMap[ACT.local_arry[list[ss].getBitmap()]].getHeight();
                    if (Pullback[ss + 1] >= t) {
                        Pullback[ss + 1] = 0;
                        LoadBackScr(list[ss].getBitmap(), list[ss].getX(), 0, list[ss].getLay());
                    }
                    // When the image sits more than t minus 800 above 0, its bottom no longer
                    // reaches 800, so a copy is queued at y 800 minus t one layer lower. With t
                    // 1000 and the offset at -300, the copy goes at y -200.
                    if (Pullback[ss + 1] < 0 && (-Pullback[ss + 1]) > t - 800) {
                        LoadBackScr(list[ss].getBitmap(), 0, (800 - t), list[ss].getLay() - 1);
                    }
                }
            }
        }


        return "ok";
    }

    /**
     * Decodes the whole resource, then returns the dx by dy region starting at x, y; the region
     * must lie inside the image or createBitmap throws.
     */
    public static Bitmap GetAsmallBitmap(int Bitmaps, int x, int y, int dx, int dy) {
//x,y\u4ee3\u8868\u8d77\u70b9\uff0cdx\u4ee3\u8868\u957f\uff0c\u4e0ddy\u4ee3\u8868\u9ad8

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
//\u83b7\u53d6\u8d44\u6e90\u56fe\u7247
        InputStream is = bv.getResources().openRawResource(Bitmaps);
        Bitmap Bitmapes = BitmapFactory.decodeStream(is, null, opt);
        try { is.close(); } catch (IOException e) { }

        return Bitmap.createBitmap(Bitmapes, x, y, dx, dy);
    }

    public static String short_presskey() {//\u77ed\u6309\u68c0\u6d4b
        // press_short is set to 1 here and cleared by KeyClass when the finger lifts, so "1" is
        // returned once per touch.
        if (press_short == 0 && KeyClass.OnTouchevent != null) {
            press_short = 1;
            return "1";
        }
        return "0";
    }

    /**
     * Returns "1" on every poll while a touch is held, unlike short_presskey.
     */
    public static String long_presskey() {//\u6309\u4f4f\u4e0d\u653e   
        return KeyClass.OnTouchevent == null ? "0" : "1";

    }

    public static String GetX() {
        // Returns "n" when no touch is active; the coordinate is the raw event value, without the
        // rx and ry scaling used for drawing.
        return KeyClass.OnTouchevent != null ? String.valueOf(KeyClass.OnTouchevent.getX()) : "n";
    }

    public static String GetY() {
        return KeyClass.OnTouchevent != null ? String.valueOf(KeyClass.OnTouchevent.getY()) : "n";
    }

    /**
     * Returns a value from 0 to r - 1 for positive r, since the cast truncates; r of 6 gives 0 to
     * 5, and r of 0 always gives 0.
     */
    public static int Random(int r) {
        return (int) (Math.random() * r);
    }

    public static String Gravity_X() {
        // The cast truncates toward zero, so -2.7 is reported as "-2".
        return String.valueOf((int) BallView.gravity_x);

    }

    public static String Gravity_Y() {
        return String.valueOf((int) BallView.gravity_y);
    }

    public static String Gravity_Z() {
        return String.valueOf((int) BallView.gravity_z);
    }

    public static String pring() {
        int k = 0;
        for (int i = 0; i < 10; i++) {
            k++;
        }
        return "aa";
    }

    public void ALLACT() {
    }

    public static int serachname(String a) {
        int j = 0;
        for (; j < ACT.filenum; j++) {
        }
        return j;
    }

    /**
     * Keeps only one MediaPlayer: the previous one is released before a new one is created.
     */
    public static String playSound(int name, int loop) {//MediaPlayer\u64ad\u653e\u6280\u80fd
        activity = bv.getContext();
        if (mMediaPlayer != null) mMediaPlayer.release();
        // Values above 1000 are used directly as raw resource ids; smaller values are indexes into
        // DRM.soundname.
        if (name > 1000) mMediaPlayer = MediaPlayer.create(activity, name);
        else mMediaPlayer = MediaPlayer.create(activity, DRM.soundname[name]);
        mMediaPlayer.setLooping(loop == 1);// \u8bbe\u7f6e\u662f\u5426\u5faa\u73af\u64ad\u653e
        mMediaPlayer.start();
        return "0";
    }

    public static String StopSound() {//MediaPlayer\u505c\u6b62\u6280\u80fd
        // Stops playback without releasing; the next playSound call does the release.
        if (mMediaPlayer != null) mMediaPlayer.stop();
        return "0";
    }

    public static void setVolume(float leftVolume, float rightVolume) {//MediaPlayer\u89c4\u5b9a\u97f3\u91cf

        // Volumes are MediaPlayer's 0.0 to 1.0 scalars and do nothing until playSound has created
        // a player.
        if (mMediaPlayer != null) mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    public static void DRMsetVolume(int id, float leftVolume, float rightVolume) {//SoundPool\u89c4\u5b9a\u97f3\u91cf
        // id is passed to SoundPool as a stream id.
        DRM.soundPool.setVolume(id, leftVolume, rightVolume);
    }

    public static String Exit() {//\u6e38\u620f\u9000\u51fa
        // Ends the app's whole process through the platform's process id.
        android.os.Process.killProcess(android.os.Process.myPid());
        StopSound();
        return "0";
    }

    public static String playDRM(int name) {//SoundPool\u64ad\u653e\u6280\u80fd
        // A resource id above 1000 is turned into its index by searching the first 30
        // DRM.soundname entries for a non-zero match; if none matches, j ends at 30 and that index
        // is used.
        if (name > 1000) {
            int j = 0;
            while (j < 30) {
                if (name == DRM.soundname[j] && DRM.soundname[j] != 0) break;
                j++;
            }
            name = j;
        }
        // Plays the loaded sound at full volume on both sides, priority 0, no loop, normal rate.
        DRM.soundPool.play(DRM.DRMflag[name], 1.0f, 1.0f, 0, 0, 1.0f);
        return "0";
    }

    public static void StopDRM(int road) {//SoundPool\u6682\u505c\u6280\u80fd
        // SoundPool.pause takes the stream id that play returns.
        DRM.soundPool.pause(road);
    }

    public static String phatachange() //\u68c0\u6d4b\u662f\u5426\u8f6c\u5411
    {
        // Returns "0" only when gravity_x is strictly above 1; exactly 1 or less gives "1".
        if (BallView.gravity_x > 1f) return "0";
        else return "1";
    }
}
