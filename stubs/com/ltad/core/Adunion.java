// Stand-in for the ad service's client library, which is not rebuilt here: it shows no ad and only
// logs what was asked.
package com.ltad.core;

import android.content.Context;
import android.util.Log;

public class Adunion {
    private static final String TAG = "Adunion";
    private static Adunion instance;

    public static synchronized Adunion getInstance(Context context) {
        if (instance == null) {
            instance = new Adunion();
        }
        return instance;
    }

    public void showInterstitialAd(String place) {
        Log.i(TAG, "showInterstitialAd " + place);
    }

    public void showBannerAd(int position) {
        Log.i(TAG, "showBannerAd " + position);
    }

    public void closeBannerAd() {
        Log.i(TAG, "closeBannerAd");
    }
}
