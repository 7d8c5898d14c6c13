/*
 * Runs DownloadViewModel's progress flow for one URL. It checks that the flow ends in a single
 * Error event, raised as IllegalArgumentException while createRetrofit runs, and that the download
 * folder stays empty.
 */
package com.telrivik.xyax.network

import android.app.Application
import com.telrivik.xyax.startAppUpToItsStop
import com.telrivik.xyax.entity.DownloadProgressEntity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The API's base URL is a hidden string (""): the download stops where ApiClient builds Retrofit on it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadViewModelTest {

    @Test
    fun downloadStopsAtTheHiddenBaseUrl() {
        startAppUpToItsStop()

        val viewModel = DownloadViewModel()
        viewModel.url = "https://example.com/banks/bank.zip?v=2"
        // toList collects until the flow completes. A single Error and nothing else means no
        // progress event came out before the failure.
        val events = runBlocking { viewModel.downloadWithProgress().toList() }

        assertEquals(1, events.size)
        val error = (events[0] as DownloadProgressEntity.Error).throwable
        assertTrue(error is IllegalArgumentException)
        assertTrue(error.stackTrace.any { it.methodName == "createRetrofit" })
        // nothing was written to the download folder
        assertTrue(viewModel.downloadDirectory.isDirectory)
        // list() returns null when the path is not a readable directory, which is why isDirectory
        // is checked first.
        assertEquals(0, viewModel.downloadDirectory.list()!!.size)
    }
}
