/*
 * Robolectric tests of AppHelper: each case starts AppActivity first so AppHelper has an activity,
 * then drives the network, storage, id and feedback calls through shadowed services.
 */
package com.belvevik.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.EditText;

import java.util.UUID;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.R;
import org.cocos2dx.cpp.UMFeedBackActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

/** AppHelper's methods as the native game calls them, after AppActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void isWifiNetworkOnlyWhenConnected() {
        // No wifi info is registered yet, so this reads false until the shadow below reports a
        // connected wifi network.
        assertFalse(AppHelper.isWifiNetwork());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, network type, subtype, available and state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppHelper.isWifiNetwork());
    }

    @Test
    public void freeSpaceInKilobytesAndZeroWhenUnmounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The arguments are block count, free blocks and available blocks; 512 available blocks of
        // ShadowStatFs's 4096-byte size is 2097152 bytes, reported as 2048 kilobytes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 512, 512);
        assertEquals(2048, AppHelper.getFreeSpace());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Unmounted storage reads as 0 from getFreeSpace.
        assertEquals(0, AppHelper.getFreeSpace());
    }

    @Test
    public void uniqueIdentifierIsStable() {
        String id = AppHelper.getUniqueIdentifier();
        // Parsing and printing back must give the same text, so the id is a canonical lowercase
        // UUID string.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, AppHelper.getUniqueIdentifier());
    }

    @Test
    public void feedbackPageSendsTextThroughChooser() {
        AppHelper.openFeedbackPage();
        // The page is launched by an explicit intent naming UMFeedBackActivity.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(UMFeedBackActivity.class.getName(), open.getComponent().getClassName());

        // Building the page from that same intent mirrors how Android would start it.
        UMFeedBackActivity page = Robolectric.buildActivity(UMFeedBackActivity.class, open).setup().get();
        EditText text = page.findViewById(R.id.feedback_text);
        page.findViewById(R.id.feedback_send).performClick();
        // An empty send sets the error, starts nothing and leaves the page open.
        assertEquals(page.getString(R.string.feedback_empty), text.getError().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        text.setText("too hard");
        page.findViewById(R.id.feedback_send).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // With text present the chooser is started; it carries the send intent in EXTRA_INTENT,
        // and the page is finishing.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("too hard", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(page.isFinishing());
    }
}
