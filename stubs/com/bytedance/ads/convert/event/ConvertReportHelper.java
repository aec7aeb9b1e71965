// Stand-in for ByteDance's conversion SDK event helper (ads, not served).
package com.bytedance.ads.convert.event;

import com.bytedance.ads.convert.BDConvert;

public final class ConvertReportHelper {
    private ConvertReportHelper() {}

    public static void onEventRegister(String accountId, boolean isSuccess) {
        BDConvert.INSTANCE.send("register", "accountId=" + accountId + " success=" + isSuccess);
    }

    public static void onEventPurchase(String paymentType, String currency, String orderID, int contentType,
            String contentID, String contentName, boolean isSuccess, int value) {
        BDConvert.INSTANCE.send("purchase", "paymentType=" + paymentType + " currency=" + currency
                + " orderID=" + orderID + " contentType=" + contentType + " contentID=" + contentID
                + " contentName=" + contentName + " success=" + isSuccess + " value=" + value);
    }
}
