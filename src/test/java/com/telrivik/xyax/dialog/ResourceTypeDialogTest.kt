/*
 * Checks the dialog that splits resource titles into a "my tabs" list and a candidate list.
 * showDialog opens it over a bare FragmentActivity and drains the main looper so the fragment is
 * attached. One test turns on edit mode and taps the top "my" item three times. The other moves an
 * item through the drag callback, dismisses the dialog, and reads the saved order back from
 * SubjectPrefs. The changed flag records whether the dialog ran the callback given to show.
 */
package com.telrivik.xyax.dialog

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.utils.SubjectPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The two argument keys of the dialog are hidden (both ""), so it reads the list given last (all titles) for both:
// its "my tabs" list starts as all the titles and the candidate list empty.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceTypeDialogTest {
    /**
     * Three titles with ids 1 to 3; showDialog passes the first alone as the chosen list and all
     * three as the full list.
     */
    private val titles = arrayListOf(
        ResourceTitleEntity(1, "a"), ResourceTitleEntity(2, "b"), ResourceTitleEntity(3, "c")
    )
    /**
     * JUnit builds a new test instance for each test, so this starts false in every test.
     */
    private var changed = false

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    private fun showDialog(): ResourceTypeDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ResourceTypeDialog.show(activity, arrayListOf(titles[0]), titles) { changed = true }
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if show added no dialog or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<ResourceTypeDialog>().single()
    }

    @Test
    fun editModeRefusesToRemoveTheLastTab() {
        val dialog = showDialog()
        val adapter = dialog.selectedAdapter
        dialog.binding.btnEdit.performClick()

        // Each tap moves the top "my" item to the candidates while more than one is left, so a and
        // b move over and the third tap is refused, leaving c. The candidates end up as b, a, with
        // the latest move first.
        repeat(3) { adapter.getOnItemClickListener()!!.onClick(adapter, dialog.binding.recyclerViewMy, 0) }

        assertEquals(listOf("c"), adapter.items.map { it.name })
        assertEquals(listOf("b", "a"), dialog.candidateAdapter.items.map { it.name })
    }

    @Test
    fun draggedOrderIsSavedOnDismiss() {
        val dialog = showDialog()
        val rv = dialog.binding.recyclerViewMy
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper keeps its callback in a private field, so it is read by reflection to
        // reach the QuickDragAndSwipe data callback that a drag would drive.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as QuickDragAndSwipe

        // dataMove(0, 2) takes a from the top to the end, giving b, c, a. The dismiss and the
        // looper idle must both run before SubjectPrefs holds that order and changed is set.
        callback.dataCallback!!.dataMove(0, 2)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("b", "c", "a"), SubjectPrefs.getResourceTitles().map { it.name })
        assertTrue(changed)
    }
}
