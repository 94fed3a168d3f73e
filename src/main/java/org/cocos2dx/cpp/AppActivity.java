/*
 * Launch screen whose onCreate only registers the activity with AppHelper.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.belvevik.jni.AppHelper;

/**
 * The activity Android launches; it hands itself to AppHelper for the native game's calls.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so AppHelper gets an activity whose base setup is done.
        AppHelper.init(this);
    }
}
