/*
 * Static bridge that hands device and app facts to its callers: Wi-Fi state, free storage, a
 * device UUID, the package name and the version name. It can also open the feedback screen. init
 * must run first, because every method except getFreeSpace and getUniqueIdentifier reads the
 * stored activity.
 */
package com.belvevik.jni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

import org.cocos2dx.cpp.UMFeedBackActivity;

public class AppHelper {
	static private Activity s_activity = null;
	
	static public void init(Activity activity) {
		s_activity = activity;
	}
	
	static public boolean isWifiNetwork() {
		ConnectivityManager connManager = (ConnectivityManager)s_activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True only when a Wi-Fi record exists and its state is CONNECTED; a missing record or any
        // other state gives false.
        return mWifi != null && mWifi.getState() == NetworkInfo.State.CONNECTED;
	}
	
	static public long getFreeSpace() {
		// Integer division by 1024 truncates, so a reading of 5000 becomes 4.
		return MemoryStatus.getAvailableExternalMemorySize() / 1024;
	}
	
	static public String getUniqueIdentifier() {
		UUID uuid = DeviceUuidFactory.getDeviceUuid();
		return uuid.toString();
	}
	
    static public String getPackageName() {
		return s_activity.getPackageName();
	}
    
    static public void openFeedbackPage() {
    	Intent intent = new Intent();
        intent.setClass(s_activity, UMFeedBackActivity.class);
        s_activity.startActivity(intent);
    }
    
    public static String getAppVersion() {
    	PackageManager manager = s_activity.getPackageManager();
        PackageInfo info = null;
        try {
             info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return info.versionName;
    }
}
