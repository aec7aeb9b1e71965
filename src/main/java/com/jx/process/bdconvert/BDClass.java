/*
 * Wraps a conversion-reporting SDK behind static methods: init configures and starts it, regist
 * and purchase report events, and the two setters store a channel id and OAID. Those two values
 * are shared static state read lazily by the custom OAID callback, so updates made after init
 * still reach the SDK each time it asks. Null inputs to the setters are stored as empty strings.
 */
package com.jx.process.bdconvert;

import android.app.Activity;
import android.util.Log;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.event.ConvertReportHelper;

/**
 * BD 转化上报 实现类
 */
public final class BDClass {
    private BDClass() {}

    private static final String TAG = "BDClass";

    /**
     * Never null, because setChannelId replaces null before storing.
     */
    private static String channelId = "";

    private static String oaid = "";

    public static void setChannelId(String channelId) {
        BDClass.channelId = (channelId == null) ? "" : channelId;
    }

    /**
     * 初始化sdk
     */
    public static void init(Activity activity) {
        BDConvertConfig config = new BDConvertConfig();
        config.setAutoSendLaunchEvent(true);
        config.setEnableLog(false);
        config.setPlaySessionEnable(true);
        config.setEnableOAID(true);
        config.setLifecycleCallback(new BDConvertLifecycleCallback() {
            @Override
            public void onInitSuccess() {
                Log.d(TAG, "onInitSuccess");
            }

            @Override
            public void onInitFailure(int code, Throwable e) {
                Log.e(TAG, "onInitFailure: " + code, e);
            }

            @Override
            public void onOtherError(int code, Throwable e) {
                Log.e(TAG, "onOtherError: " + code, e);
            }

            @Override
            public void onEventSendFailure(String event, int code, String message, Throwable e) {
                Log.e(TAG, "onEventSendFailure: " + event + "-" + code + " " + message, e);
            }

            @Override
            public void onEventSendSuccess(String event, String message) {
                Log.d(TAG, "onEventSendSuccess: " + event + "-" + message);
            }
        });
        // Joined on every callback invocation rather than captured once, so channelId "c1" and
        // oaid "x9" yield "c1_x9" even if set after init.
        config.setCustomOaidCallback(() -> channelId + "_" + oaid);
        BDConvert.INSTANCE.init(activity, config, activity);
    }

    /**
     * 注册
     */
    public static void regist(String accountId) {
        ConvertReportHelper.onEventRegister(accountId, true);
    }

    /**
     * 支付，金额四舍五入为整数，解析失败时为 0
     */
    public static void purchase(String paymentType, String currency, String orderID, int contentType, String contentID, String contentName, String value) {
        int rounded;
        try {
            // Parses as float, then rounds half up, so "12.5" becomes 13 and "9.49" becomes 9. A
            // null or non-numeric string throws inside the try, and the amount is then reported as
            // 0.
            rounded = Math.round(Float.parseFloat(value));
        } catch (Exception e) {
            rounded = 0;
        }
        ConvertReportHelper.onEventPurchase(paymentType, currency, orderID, contentType, contentID, contentName, true, rounded);
    }

    public static void updateOaid(String oaid) {
        // Stored value stays non-null, keeping the OAID callback output free of the text "null".
        BDClass.oaid = (oaid == null) ? "" : oaid;
    }
}
