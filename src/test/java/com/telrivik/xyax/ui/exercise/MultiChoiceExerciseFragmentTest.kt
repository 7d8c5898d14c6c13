/*
 * Checks that MultiChoiceExerciseFragment refuses to submit with fewer than two selected options.
 * The page is built without a question and its ExerciseAdapter is filled directly. Event(4) is
 * posted on EventBusUtils and the looper is drained so the fragment handles it. The test then
 * reads the fragment's submitted flag and the latest toast.
 */
package com.telrivik.xyax.ui.exercise

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.entity.ExerciseItemEntity
import com.telrivik.xyax.utils.EventBusUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.telrivik.xyax.R

// A page without a question: its tag colour and question text are hidden strings (Color.parseColor("") and
// HtmlImageParser's pattern), so the options are put into the page's own list, then Submit (event 4) is posted.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiChoiceExerciseFragmentTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun submitNeedsAtLeastTwoAnswers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MultiChoiceExerciseFragment.newInstance(null, null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ExerciseAdapter
        // Two options with only A selected: one answer, one short of the two the rule needs.
        adapter.submitList(listOf(ExerciseItemEntity("A", "a", isSelected = true), ExerciseItemEntity("B", "b")))

        EventBusUtils.post(Event(4))
        shadowOf(Looper.getMainLooper()).idle()
        // The refused submit leaves submitted false and shows the please_select_at_least_2_answer
        // toast.
        assertFalse(fragment.submitted)
        assertEquals(activity.getString(R.string.please_select_at_least_2_answer), ShadowToast.getTextOfLatestToast())

        // Selecting B directly on the adapter's item gives two selections, so the next Event(4)
        // must submit.
        adapter.items[1].isSelected = true
        EventBusUtils.post(Event(4))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.submitted)
    }
}
