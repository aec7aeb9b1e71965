package com.alipay.sdk.m.b

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.connect.common.AssistActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutlineTest {
    @Test
    fun registerReceiverGivesTheMatchingStickyIntentOrNull() {
        val activity = Robolectric.buildActivity(AssistActivity::class.java).setup().get()
        val filter = IntentFilter("com.jx.pinledou.STICKY")
        assertNull(`b$$ExternalSyntheticApiModelOutline0`.m(activity, null, filter, Context.RECEIVER_NOT_EXPORTED))
        activity.sendStickyBroadcast(Intent("com.jx.pinledou.STICKY").putExtra("n", 7))
        val sticky = `b$$ExternalSyntheticApiModelOutline0`.m(activity, null, filter, Context.RECEIVER_NOT_EXPORTED)
        assertEquals(7, sticky.getIntExtra("n", 0))
    }
}
