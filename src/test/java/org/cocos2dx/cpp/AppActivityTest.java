/*
 * Checks that after AppActivity launches, AppHelper reports the test build's package name and
 * version name.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import com.belvevik.jni.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Android launches AppActivity, which hands itself to AppHelper. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchGivesPackageAndVersion() {
        // setupActivity runs onCreate, which calls AppHelper.init before the getters are read.
        Robolectric.setupActivity(AppActivity.class);
        assertEquals("org.cocos2dx.cpp", AppHelper.getPackageName());
        assertEquals("1.0", AppHelper.getAppVersion());
    }
}
