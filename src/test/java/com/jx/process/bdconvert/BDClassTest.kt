package com.jx.process.bdconvert

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BDClassTest {
    @Test
    fun nonNumberValueIsSentAsZeroAndUnsetOaidIsAnUnderscore() {
        BDClass.setChannelId(null)
        BDClass.updateOaid(null)
        BDClass.init(Robolectric.buildActivity(Activity::class.java).setup().get())
        BDClass.purchase("wx", "CNY", "o1", 1, "p1", "beads", "twelve")
        val sent = ShadowLog.getLogsForTag("BDClass").last().msg
        assertTrue(sent, sent.endsWith("value=0 oaid=_"))
    }
}
