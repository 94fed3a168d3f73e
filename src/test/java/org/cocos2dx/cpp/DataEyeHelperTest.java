/*
 * Fires each DataEyeHelper event once, then reads back, in call order, the messages the DataEye
 * stubs logged under their tag to check what was passed on.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataEyeHelperTest {
    @Test
    public void eventsReachDataEye() {
        DataEyeHelper.login("player1", "s1");
        DataEyeHelper.logout();
        DataEyeHelper.setLevel(3);
        DataEyeHelper.levelBegin(5);
        DataEyeHelper.levelComplete(5);
        DataEyeHelper.levelFail(5);
        DataEyeHelper.taskBegin(12);
        DataEyeHelper.taskComplete(12);
        DataEyeHelper.taskFail(12);
        DataEyeHelper.payment("o1", "gems", 6.0);

        List<String> logged = new ArrayList<String>();
        // ShadowLog keeps every Log call, so filtering by tag leaves only the stub output.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataEye")) {
            logged.add(item.msg);
        }
        // Int ids become strings (5 gives levelId=5), task events go through levels with the task
        // id, fails pass an empty reason, and payment adds currency type CNY with an empty payment
        // type.
        assertEquals(Arrays.asList(
                "login accountId=player1 gameServer=s1",
                "logout",
                "setLevel level=3",
                "levels begin levelId=5",
                "levels complete levelId=5",
                "levels fail levelId=5 failReason=",
                "levels begin levelId=12",
                "levels complete levelId=12",
                "levels fail levelId=12 failReason=",
                "paymentSuccess orderId=o1 iapId=gems currencyAmount=6.0 currencyType=CNY paymentType="), logged);
    }
}
