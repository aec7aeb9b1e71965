package com.jx.pinledou

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class ExternalTrialQuotaStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val quotaFile get() = File(folder.root, ExternalTrialQuotaStore.FILE_NAME)

    @Test
    fun existingQuotaIsNotOverwritten() {
        quotaFile.writeText("1")
        ExternalTrialQuotaStore { folder.root }.initialize("5")
        assertEquals("1", quotaFile.readText())
    }

    @Test
    fun blankNegativeOrNonNumberWritesNothing() {
        val store = ExternalTrialQuotaStore { folder.root }
        listOf(" ", "-1", "abc").forEach { store.initialize(it) }
        assertFalse(quotaFile.exists())
    }

    @Test
    fun noDirectoryMeansNoTrial() {
        assertFalse(ExternalTrialQuotaStore { null }.consumeTrial())
    }
}
