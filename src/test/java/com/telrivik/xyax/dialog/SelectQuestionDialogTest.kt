/*
 * Checks that the question picker shows one number per question in a grid and passes back the
 * clicked item's position.
 */
package com.telrivik.xyax.dialog

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.telrivik.xyax.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectQuestionDialogTest {

    @Test
    fun listsOneNumberPerQuestionAndReturnsTheIndex() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked = -1
        // With 7 questions the adapter holds 1 to 7, and the callback stores whatever index the
        // dialog reports.
        SelectQuestionDialog.show(activity, 2, 7) { picked = it }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag(SelectQuestionDialog::class.java.simpleName) as SelectQuestionDialog
        val recycler = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // the grid has room for its numbers: its height is capped, not 0
        assertTrue(recycler.height > 0)
        val adapter = recycler.adapter as NumberAdapter
        assertEquals((1..7).toList(), adapter.items)

        // The grid is measured and laid out at 1000 by 1000 so that position 4 has a view holder.
        // Clicking it reports 4, the position, not the number 5 it shows.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 1000)
        recycler.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(4, picked)
    }
}
