/*
 * Hosts a ResourceItemFragment in a bare FragmentActivity and checks that a delete result removes
 * the matching row from its list. The test gets the fragment's ExerciseViewModel through
 * ViewModelProvider and sets a list result, then a deleted id, on its LiveData. It drains the main
 * looper so the fragment's observers run, then reads the ids back from the RecyclerView's
 * ResourceListAdapter.
 */
package com.telrivik.xyax.ui.resource

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.xyax.R
import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.ResourceEntity
import com.telrivik.xyax.entity.ResourceEntityWrapper
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The list and delete requests stop at the hidden base URL; the test hands the fragment's view model their results
// (a list as Gson gives it: an ArrayList).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceItemFragmentTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun aDeletedIdRemovesItsRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ResourceItemFragment.newInstance(ResourceTitleEntity(1, "c1"))
        // commitNow attaches the fragment synchronously, so its view and observers exist before
        // the view model is fetched and values are set.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // ViewModelProvider with the fragment as owner returns the fragment's own instance only if
        // the fragment also scopes the view model to itself. The test depends on that, because
        // values set on another instance would never reach the list.
        val viewModel = ViewModelProvider(fragment)[ExerciseViewModel::class.java]
        // Row 7 is marked is_own and row 8 is not, so deleting id 7 should leave the single id 8.
        val rows = arrayListOf(ResourceEntity(7, "a", is_own = true), ResourceEntity(8, "b"))

        // The list is set before the deleted id, so the delete acts on rows that are already
        // loaded.
        viewModel.resourceList.value = ApiResult.Success(ResourceEntityWrapper(total = 2, list = rows))
        viewModel.deleteResult.value = 7
        // Runs the work the two updates queued, so the adapter holds the list after the delete
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ResourceListAdapter
        assertEquals(listOf(8), adapter.items.map { it.id })
    }
}
