/*
 * Static wrappers that pass account, level, task and payment events straight to the DataEye
 * analytics SDK.
 */
package org.cocos2dx.cpp;

import com.dataeye.DCAccount;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

public class DataEyeHelper
{
    public static void login(String accountId, String gameServer)
    {
        DCAccount.login(accountId, gameServer);
    }

    public static void logout()
    {
        DCAccount.logout();
    }

    public static void setLevel(int level)
    {
        DCAccount.setLevel(level);
    }

    public static void levelBegin(int levelId)
    {
        // Ids are sent as decimal strings, so level 12 is reported as "12".
        DCLevels.begin(String.format("%d", levelId));
    }

    public static void levelComplete(int levelId)
    {
        DCLevels.complete(String.format("%d", levelId));
    }

    public static void levelFail(int levelId)
    {
        DCLevels.fail(String.format("%d", levelId), "");
    }

    public static void taskBegin(int taskId)
    {
        // Tasks use the same DCLevels calls and number formatting as levels, so task 3 and level 3
        // are both recorded under the id "3".
        DCLevels.begin(String.format("%d", taskId));
    }

    public static void taskComplete(int taskId)
    {
        DCLevels.complete(String.format("%d", taskId));
    }

    public static void taskFail(int taskId)
    {
        DCLevels.fail(String.format("%d", taskId), "");
    }

    public static void payment(String orderId, String iapId, double currencyAmount)
    {
        // The currency is always given as CNY, and the last argument is always empty.
        DCVirtualCurrency.paymentSuccess(orderId, iapId, currencyAmount, "CNY", "");
    }
}
