// Stand-in for the DataEye analytics SDK: logs each event (tag "DataEye") in place of sending it.
package com.dataeye;

import android.util.Log;

public class DCAccount {
    public static void login(String accountId, String gameServer) {
        Log.i("DataEye", "login accountId=" + accountId + " gameServer=" + gameServer);
    }

    public static void logout() {
        Log.i("DataEye", "logout");
    }

    public static void setLevel(int level) {
        Log.i("DataEye", "setLevel level=" + level);
    }
}
