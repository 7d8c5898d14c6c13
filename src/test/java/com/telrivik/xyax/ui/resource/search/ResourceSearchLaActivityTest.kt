/*
 * Drives ResourceSearchLaActivity's search through its button and through the keyboard's search
 * action. Each test then checks the toast, the stored search history, the history list and the
 * results fragment in the activity's container. An empty query stops at a toast. A real query is
 * trimmed, placed first in SubjectPrefs' history, shown in the history adapter and handed to a
 * ResourceItemFragment as its searchContent.
 */
package com.telrivik.xyax.ui.resource.search

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.ui.resource.ResourceItemFragment
import com.telrivik.xyax.utils.SubjectPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import app.res.StringResources

// LaApplication's start stops at a hidden string after it sets its instance and MMKV, which the screen uses.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceSearchLaActivityTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
        // The preference keys are hidden (all ""): every preference shares one key, and the store outlives a test.
        SubjectPrefs.setSubjectName("")
    }

    @Test
    fun emptySearchShowsItsMessageAndAddsNoHistory() {
        val activity = Robolectric.buildActivity(ResourceSearchLaActivity::class.java).setup().get()

        // The search box is left empty, so this click takes the empty-query path.
        activity.binding.btnSearch.performClick()

        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(StringResources.please_input_search_content), ShadowToast.getTextOfLatestToast())
        assertTrue(SubjectPrefs.getSearchHistory().isEmpty())
        // No fragment in the container shows the search never reached the results step.
        assertNull(activity.supportFragmentManager.findFragmentById(activity.binding.container.id))
    }

    @Test
    fun imeSearchPutsTheQueryFirstInHistoryAndShowsTheResults() {
        // Added before the activity starts, so the history list is built with one earlier entry.
        SubjectPrefs.addSearchHistory("older")
        val activity = Robolectric.buildActivity(ResourceSearchLaActivity::class.java).setup().get()

        // The spaces around the query check trimming: " pdf " is stored and passed on as "pdf".
        activity.binding.etContent.setText(" pdf ")
        // Fires the keyboard's search action, which must start a search just as the button does.
        activity.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()

        // The new query goes in front of the older entry.
        assertEquals(listOf("pdf", "older"), SubjectPrefs.getSearchHistory())
        // The adapter is read as BaseQuickAdapter with unknown type arguments, since only its
        // items are compared.
        val shown = (activity.binding.recyclerViewHistory.adapter as BaseQuickAdapter<*, *>).items
        assertEquals(listOf("pdf", "older"), shown)
        val fragment = activity.supportFragmentManager.findFragmentById(activity.binding.container.id)
        assertEquals("pdf", (fragment as ResourceItemFragment).titleEntity?.searchContent)
    }
}
