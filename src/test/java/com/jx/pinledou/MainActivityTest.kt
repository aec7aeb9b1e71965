package com.jx.pinledou

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Sends a call as the Dart side would and gives its answer. */
    private fun call(method: String, vararg arguments: Pair<String, Any?>): Any? {
        var answer: Any? = "no answer"
        MethodChannel(activity.flutterEngine.dartExecutor.binaryMessenger, MainActivity.CHANNEL)
            .invokeMethod(method, mapOf(*arguments), object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorMessage }
                override fun notImplemented() { answer = "notImplemented" }
            })
        return answer
    }

    @Test
    fun prepareImageShrinksALargeJpegAndReportsAMissingOne() {
        val source = File(activity.cacheDir, "large.jpg")
        source.outputStream().use { Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val bytes = call("prepareImage", "path" to source.path, "maxDimension" to 500, "jpegQuality" to 80) as ByteArray
        val prepared = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(300 to 200, prepared.width to prepared.height)
        assertEquals("Selected image is unavailable", call("prepareImage", "path" to "/missing.jpg", "maxDimension" to 500, "jpegQuality" to 80))
    }

    @Test
    fun initTrialThenConsumeCountsDown() {
        assertEquals(null, call("initTrial", "value" to "2"))
        assertEquals(listOf(true, true, false), List(3) { call("consumeTrial") })
    }

    @Test
    fun conversionEventsCarryTheirValuesAndOaid() {
        call("setChannelId", "channelId" to "c1")
        call("updateOaid", "oaid" to "x")
        call("purchase", "paymentType" to "wx", "currency" to "CNY", "orderID" to "o1", "contentType" to 1,
            "contentID" to "p1", "contentName" to "beads", "value" to "12.5")
        call("regist", "accountId" to "u1")
        val sent = ShadowLog.getLogsForTag("BDClass").joinToString("\n") { it.msg }
        assertTrue(sent, sent.contains("onEventSendSuccess: purchase-") && sent.contains("value=13 oaid=c1_x"))
        assertTrue(sent, sent.contains("onEventSendSuccess: register-accountId=u1"))
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        assertEquals("notImplemented", call("unknown"))
    }
}
