/*
 * Keeps a count of remaining trials as a decimal number in a file inside the directory that the
 * provider returns. initialize seeds the count once, and consumeTrial takes one trial and reports
 * whether one was available. Both are synchronized on the instance, so calls on one store never
 * interleave.
 */
package com.jx.pinledou

import java.io.File
import java.io.IOException

class ExternalTrialQuotaStore(
    private val directoryProvider: () -> File?
) {
    @Synchronized
    @Throws(IOException::class)
    fun initialize(rawValue: String?) {
        // Null, blank, non-numeric or negative input leaves storage untouched; for example, " 5 "
        // seeds 5, while "-1" does nothing.
        val remaining = rawValue?.trim()?.toLongOrNull()
            ?.takeIf { it >= 0L }
            ?: return
        val quotaFile = quotaFile(createDirectory = true)
            ?: throw IOException("External app files directory unavailable.")
        // An existing quota file is never overwritten.
        if (quotaFile.exists()) {
            return
        }
        quotaFile.writeText(remaining.toString(), Charsets.UTF_8)
    }

    @Synchronized
    @Throws(IOException::class)
    fun consumeTrial(): Boolean {
        // A missing directory, a missing file, an unparsable number or a zero count all give
        // false, and nothing is created.
        val quotaFile = quotaFile(createDirectory = false) ?: return false
        if (!quotaFile.isFile) {
            return false
        }
        val remaining = quotaFile.readText(Charsets.UTF_8)
            .trim()
            .toLongOrNull()
            ?: return false
        if (remaining <= 0L) {
            return false
        }
        // For example, a file holding "1" becomes "0" and returns true, so the next call returns
        // false.
        quotaFile.writeText((remaining - 1L).toString(), Charsets.UTF_8)
        return true
    }

    @Throws(IOException::class)
    private fun quotaFile(createDirectory: Boolean): File? {
        val directory = directoryProvider() ?: return null
        // Only initialize asks for creation; if mkdirs fails for a directory that does not exist,
        // an IOException is thrown.
        if (createDirectory && !directory.exists() && !directory.mkdirs()) {
            throw IOException("Unable to create external app files directory.")
        }
        return File(directory, FILE_NAME)
    }

    companion object {
        const val FILE_NAME = "trial_num"
    }
}
