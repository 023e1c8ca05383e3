package com.brivotra.spec;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brivotra.jumplt.R;

/**
 * Lookup tables for sounds. A sound index (0x0 to 0x9, in R.raw order) reads soundname for its
 * raw resource and DRMflag for its SoundPool sound id. playDRM reads the first 30 soundname
 * entries and leaves an unknown raw id at index 30, whose DRMflag 0 plays nothing.
 */
public class DRM {
    // DRM指针数
    public static int backsound_mid=0x0        //backsound
                          ,change_ogg=0x2        //change
                          ,dead_ogg=0x3        //dead
                          ,dingdong_ogg=0x4        //dingdong
                          ,explode_ogg=0x5        //explode
                          ,fly_ogg=0x6        //fly
                          ,jump_ogg=0x7        //jump
                          ,mice_ogg=0x8        //mice
                          ;
    // 声音编号 -> R.raw; battle (0x1) and startsound (0x9) have no constant, as nothing plays them
    public static int[] soundname=new int[32];
    // 声音编号 -> SoundPool sound id
    public static int[] DRMflag=new int[32];
    public static SoundPool soundPool;

    static {
        soundname[backsound_mid]=R.raw.backsound;
        soundname[0x1]=R.raw.battle;
        soundname[change_ogg]=R.raw.change;
        soundname[dead_ogg]=R.raw.dead;
        soundname[dingdong_ogg]=R.raw.dingdong;
        soundname[explode_ogg]=R.raw.explode;
        soundname[fly_ogg]=R.raw.fly;
        soundname[jump_ogg]=R.raw.jump;
        soundname[mice_ogg]=R.raw.mice;
        soundname[0x9]=R.raw.startsound;
    }

/**
 * Creates the SoundPool and loads every .ogg sound into DRMflag at its index. backsound.mid is
 * played by pack_fun.playSound through MediaPlayer, so it is not loaded here.
 */
public void Inital_DRM(Context context)
{
    soundPool=new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    for (int i=0;i<soundname.length;i++) {
        if (soundname[i]!=0 && i!=backsound_mid) {
            DRMflag[i]=soundPool.load(context, soundname[i], 1);
        }
    }
}
}
