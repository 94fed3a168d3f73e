// Stand-in for the DataEye analytics SDK: logs each event (tag "DataEye") in place of sending it.
package com.dataeye.plugin;

import android.util.Log;

public class DCLevels {
    public static void begin(String levelId) {
        Log.i("DataEye", "levels begin levelId=" + levelId);
    }

    public static void complete(String levelId) {
        Log.i("DataEye", "levels complete levelId=" + levelId);
    }

    public static void fail(String levelId, String failReason) {
        Log.i("DataEye", "levels fail levelId=" + levelId + " failReason=" + failReason);
    }
}
