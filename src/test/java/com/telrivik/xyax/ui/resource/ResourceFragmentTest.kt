package com.telrivik.xyax.ui.resource

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.telrivik.xyax.R
import com.telrivik.xyax.dialog.ResourceTypeDialog
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The category request stops at the hidden base URL; the test hands the fragment's view model the categories.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceFragmentTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
        // The preference keys are hidden (all ""): every preference shares one key, and the store outlives a test.
        SubjectPrefs.setResourceTitlesJson("")
    }

    @Test
    fun withoutSavedTabsTheFirstFiveCategoriesAreTabsAndTheEditorGetsAllWithTheOwnTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ResourceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val categories = (1..7).map { ResourceTitleEntity(it, "c$it") }
        ViewModelProvider(fragment)[ExerciseViewModel::class.java].resourceCategory.value = categories
        shadowOf(Looper.getMainLooper()).idle()

        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.view_pager2)!!
        assertEquals(5, pager.adapter!!.itemCount)

        fragment.requireView().findViewById<android.view.View>(R.id.iv_more_type)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ResourceTypeDialog>().single()
        // Both argument keys are hidden, so the editor reads the list given last: all categories and the own tab.
        assertEquals(8, dialog.allTitles.size)
        assertTrue(dialog.allTitles.last().isOwner)
    }
}
