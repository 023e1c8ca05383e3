/*
 * Launches the game. It loads the native library, restores saved values into static fields of
 * BallView and DrawThread, records the screen size in pack_fun, and shows a full-screen BallView
 * along with ad calls. The back key sets KeyClass.Quit and, when DrawThread.choose is 0, opens an
 * exit dialog. That dialog's Yes button saves the two on/off values and kills the process. The
 * dialog uses the static editor created in onCreate, so onCreate must have run before it is shown.
 */
package com.brivotra.jungletac;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ltad.core.Adunion;
import com.surprise.pluginSdk.utils.Util_PostLog;

public class NdkfoosActivity extends Activity {
    public DisplayMetrics dm;
    Button button1;
    Button button2;
    BallView bv;
    public static int inpub = 1;
    static int flag = 0;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    static {
        // Runs when the class loads, before onCreate. It throws UnsatisfiedLinkError if libndkfoos
        // is not packaged with the app.
        System.loadLibrary("ndkfoos");
    }

    public static native String JungletacAndroidMain();

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the stored values: "long" goes to BallView.roadbest, and "onandoff00" and
        // "onandoff01" go to DrawThread. Each defaults to 0 when the key is absent.
        sharedPreferences = getSharedPreferences("test", MODE_WORLD_READABLE);
        BallView.roadbest = sharedPreferences.getInt("long", 0);
        DrawThread.onandoff0 = sharedPreferences.getInt("onandoff00", 0);
        DrawThread.onandoff1 = sharedPreferences.getInt("onandoff01", 0);
        editor = sharedPreferences.edit();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stores the default display's raw pixel size, as measured at creation, in pack_fun's
        // static fields.
        pack_fun.screenwide = dm.widthPixels;
        pack_fun.screenhight = dm.heightPixels;
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With null attributes the two-argument constructor runs, which also registers the sensor
        // listener and creates the draw thread.
        this.bv = new BallView(this, null);
        setContentView(this.bv);
        this.bv.setFocusable(true);
        Adunion.getInstance(this).showInterstitialAd("gamestart");
        Adunion.getInstance(this).showBannerAd(7);
        Util_PostLog.postBaseLog(this);
    }

    public void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Sure Exit");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Adunion.getInstance(NdkfoosActivity.this).closeBannerAd();
                // commit writes synchronously, so the values reach storage before the process is
                // killed two lines later.
                NdkfoosActivity.editor.putInt("onandoff00", DrawThread.onandoff0);
                NdkfoosActivity.editor.putInt("onandoff01", DrawThread.onandoff1);
                NdkfoosActivity.editor.commit();
                Process.killProcess(Process.myPid());
                NdkfoosActivity.this.finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int kCode, KeyEvent kEvent) {
        // Returning true consumes the DPAD keys, so the activity does nothing with them; any other
        // key goes to the default handling.
        switch (kCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Quit is set on every back press, even when choose is not 0 and no dialog
                // appears.
                KeyClass.Quit = 1;
                if (DrawThread.choose == 0) {
                    Adunion.getInstance(this).showInterstitialAd("gameexit");
                    dialog();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return true;
            default:
                return super.onKeyDown(kCode, kEvent);
        }
    }
}
