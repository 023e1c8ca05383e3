// Stand-in for the log-posting service's client library, which is not rebuilt here: it posts
// nothing and only logs the call.
package com.surprise.pluginSdk.utils;

import android.content.Context;
import android.util.Log;

public class Util_PostLog {
    public static void postBaseLog(Context context) {
        Log.i("Util_PostLog", "postBaseLog " + context.getPackageName());
    }
}
