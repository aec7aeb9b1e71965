// Stand-in for ByteDance's conversion SDK config (ads, not served): the flags go unused.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;

public class BDConvertConfig {
    private BDConvertLifecycleCallback lifecycleCallback;
    private CustomOaidCallback customOaidCallback;

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {}

    public void setEnableLog(boolean enableLog) {}

    public void setPlaySessionEnable(boolean playSessionEnable) {}

    public void setEnableOAID(boolean enableOAID) {}

    public void setLifecycleCallback(BDConvertLifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    public BDConvertLifecycleCallback getLifecycleCallback() {
        return lifecycleCallback;
    }

    public void setCustomOaidCallback(CustomOaidCallback customOaidCallback) {
        this.customOaidCallback = customOaidCallback;
    }

    public CustomOaidCallback getCustomOaidCallback() {
        return customOaidCallback;
    }

    public interface CustomOaidCallback {
        String getOaid();
    }
}
