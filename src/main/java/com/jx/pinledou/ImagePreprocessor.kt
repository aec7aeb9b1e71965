/*
 * Shrinks and re-encodes an image file so its longer side fits maxDimension, returning the encoded
 * bytes, or null when the source file can be used unchanged. prepare first reads only the bounds
 * and picks a power-of-two sample size through calculateSampleSize. It then decodes, applies EXIF
 * orientation, scales exactly if needed, and compresses into a temporary file in cacheDirectory
 * that it reads back. Each intermediate bitmap is recycled once it is replaced, and the finally
 * block recycles any bitmap left and deletes the temporary file on every exit path.
 */
package com.jx.pinledou

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException
import java.util.Locale

object ImagePreprocessor {
    @Throws(IOException::class)
    fun prepare(
        sourcePath: String,
        cacheDirectory: File,
        maxDimension: Int,
        jpegQuality: Int
    ): ByteArray? {
        require(maxDimension > 0) { "maxDimension must be greater than zero" }
        require(jpegQuality in 1..100) { "jpegQuality must be between 1 and 100" }

        val sourceFile = File(sourcePath)
        require(sourceFile.isFile) { "Selected image is unavailable" }

        val bounds = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, decodeFile fills only outWidth, outHeight and outMimeType,
        // and allocates no pixels.
        BitmapFactory.decodeFile(sourceFile.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("Unable to read selected image dimensions")
        }

        val sampleSize = calculateSampleSize(
            width = bounds.outWidth,
            height = bounds.outHeight,
            maxDimension = maxDimension
        )
        val sourceMimeType = bounds.outMimeType.orEmpty().lowercase(Locale.ROOT)
        val sourceExtension = sourceFile.extension.lowercase(Locale.ROOT)
        // HEIF is matched by MIME type or by extension, so such images are re-encoded even when
        // they are already small enough.
        val isHeif = sourceMimeType == "image/heic" ||
            sourceMimeType == "image/heif" ||
            sourceExtension == "heic" ||
            sourceExtension == "heif"

        // Small enough and not HEIF: the source file can be used as it is.
        if (sampleSize == 1 && !isHeif) {
            return null
        }

        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val decoded = BitmapFactory.decodeFile(sourceFile.absolutePath, decodeOptions)
            ?: throw IOException("Unable to decode selected image")
        var current = decoded
        var preparedFile: File? = null
        try {
            val oriented = applyExifOrientation(current, sourceFile)
            // The identity check keeps the bitmap still in use from being recycled.
            if (oriented !== current) {
                current.recycle()
                current = oriented
            }
            val largestDimension = maxOf(current.width, current.height)
            // This acts as a guard for a decoded bitmap that is still too large; for example, with
            // largest side 2048 and max 1024, the scale is 0.5, so 2048x1536 becomes 1024x768.
            if (largestDimension > maxDimension) {
                val scale = maxDimension.toDouble() / largestDimension
                val scaled = Bitmap.createScaledBitmap(
                    current,
                    (current.width * scale).toInt().coerceAtLeast(1),
                    (current.height * scale).toInt().coerceAtLeast(1),
                    true
                )
                if (scaled !== current) {
                    current.recycle()
                    current = scaled
                }
            }

            // The source MIME type decides the format, so only PNG sources whose bitmap has alpha
            // stay PNG, and everything else, including HEIF, becomes JPEG.
            val preserveAlpha = bounds.outMimeType == "image/png" && current.hasAlpha()
            val compressFormat = if (preserveAlpha) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }
            val outputFile = File.createTempFile(
                "prepared_image_",
                if (preserveAlpha) ".png" else ".jpg",
                cacheDirectory
            )
            // This is set right after creation so the finally block deletes the file even if
            // compress fails.
            preparedFile = outputFile
            outputFile.outputStream().use { stream ->
                if (!current.compress(compressFormat, jpegQuality, stream)) {
                    throw IOException("Unable to encode selected image")
                }
            }
            // Recycling here frees the pixel memory before the file is read, and the isRecycled
            // check in finally then skips a second recycle.
            current.recycle()
            return outputFile.readBytes()
        } finally {
            if (!current.isRecycled) {
                current.recycle()
            }
            // The caller receives only the bytes, so the temporary file never outlives this call.
            preparedFile?.delete()
        }
    }

    internal fun calculateSampleSize(width: Int, height: Int, maxDimension: Int): Int {
        require(width > 0 && height > 0)
        require(maxDimension > 0)
        var sampleSize = 1
        // For example, width 3000, height 2000 and max 1024 give 3000 at sample 1, 1500 at 2, and
        // 750 and 500 at 4, so the result is 4.
        while (divideRoundingUp(width, sampleSize) > maxDimension ||
            divideRoundingUp(height, sampleSize) > maxDimension
        ) {
            sampleSize *= 2
        }
        return sampleSize
    }

    private fun divideRoundingUp(value: Int, divisor: Int): Int =
        ((value - 1) / divisor) + 1

    private fun applyExifOrientation(source: Bitmap, file: File): Bitmap {
        val exif = try {
            ExifInterface(file)
        } catch (_: IOException) {
            // If EXIF cannot be read, the bitmap is kept as decoded.
            return source
        }
        val rotation = exif.rotationDegrees
        val flipped = exif.isFlipped
        if (rotation == 0 && !flipped) {
            return source
        }

        val matrix = Matrix()
        if (flipped) {
            // Both transforms are post-concatenated, so the horizontal mirror is applied before
            // the rotation.
            matrix.postScale(-1f, 1f)
        }
        if (rotation != 0) {
            matrix.postRotate(rotation.toFloat())
        }
        // This returns a new bitmap and leaves the source for the caller to recycle.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
