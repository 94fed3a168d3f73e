// Stand-in for the DataEye analytics SDK: logs each event (tag "DataEye") in place of sending it.
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
    public static void paymentSuccess(String orderId, String iapId, double currencyAmount,
            String currencyType, String paymentType) {
        Log.i("DataEye", "paymentSuccess orderId=" + orderId + " iapId=" + iapId + " currencyAmount="
                + currencyAmount + " currencyType=" + currencyType + " paymentType=" + paymentType);
    }
}
