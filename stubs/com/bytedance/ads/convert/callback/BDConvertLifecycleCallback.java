// Stand-in for ByteDance's conversion SDK lifecycle callback (ads, not served).
package com.bytedance.ads.convert.callback;

public interface BDConvertLifecycleCallback {
    void onInitSuccess();

    void onInitFailure(int code, Throwable e);

    void onOtherError(int code, Throwable e);

    void onEventSendFailure(String event, int code, String message, Throwable e);

    void onEventSendSuccess(String event, String message);
}
