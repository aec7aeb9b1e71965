// Stand-in for ByteDance's conversion SDK (ads, not served): events go to the lifecycle callback
// with the custom OAID of that moment, and leave nothing.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvertConfig config;

    private BDConvert() {}

    public void init(Context context, BDConvertConfig config, Activity activity) {
        this.config = config;
        config.getLifecycleCallback().onInitSuccess();
    }

    /** Before init nothing is sent. */
    public void send(String event, String values) {
        if (config != null) {
            String oaid = config.getCustomOaidCallback().getOaid();
            config.getLifecycleCallback().onEventSendSuccess(event, values + " oaid=" + oaid);
        }
    }
}
