package com.jx.pinledou

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImagePreprocessorTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun image(name: String, width: Int, height: Int, format: Bitmap.CompressFormat): File {
        val file = folder.newFile(name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, it) }
        return file
    }

    private fun prepared(file: File): BitmapFactory.Options {
        val bytes = ImagePreprocessor.prepare(file.path, folder.root, 300, 80)!!
        return BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, this)
        }
    }

    @Test
    fun smallJpegIsUsedAsItIs() {
        assertNull(ImagePreprocessor.prepare(image("small.jpg", 300, 200, Bitmap.CompressFormat.JPEG).path, folder.root, 300, 80))
    }

    @Test
    fun exifOrientationSixSwapsWidthAndHeight() {
        val file = image("rotated.jpg", 400, 200, Bitmap.CompressFormat.JPEG)
        ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        val result = prepared(file)
        assertEquals(100 to 200, result.outWidth to result.outHeight)
    }

    @Test
    fun pngWithAlphaStaysPng() {
        assertEquals("image/png", prepared(image("alpha.png", 400, 200, Bitmap.CompressFormat.PNG)).outMimeType)
    }
}
