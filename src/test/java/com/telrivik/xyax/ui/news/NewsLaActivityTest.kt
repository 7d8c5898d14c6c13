/*
 * Checks NewsLaActivity's paging. Pages arrive through ExerciseViewModel.newsList, which the test
 * sets by hand. The activity appends each page's list to its RecyclerView and turns
 * SmartRefreshLayout's load-more off once the item count reaches the total. The view model comes
 * from ViewModelProvider on the activity, so it is the activity-scoped instance.
 */
package com.telrivik.xyax.ui.news

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.NewsEntity
import com.telrivik.xyax.entity.NewsEntityWrapper
import com.telrivik.xyax.viewmodel.ExerciseViewModel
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsLaActivityTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    // Requests stop at the hidden base URL, so the pages are handed to the view model's LiveData.
    @Test
    fun loadMoreAppendsAPageAndStopsAtTheEnd() {
        val activity = Robolectric.buildActivity(NewsLaActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Three seconds of looper time let the work the activity posted at start run before
        // newsList is set.
        looper.idleFor(Duration.ofSeconds(3))
        val viewModel = ViewModelProvider(activity)[ExerciseViewModel::class.java]
        val refreshLayout = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as SmartRefreshLayout
        val list = refreshLayout.requireViewById<RecyclerView>(app.res.ViewIds.recycler_view)

        // Total 3 with 2 items: the list shows 2, and load-more stays on because 2 is below 3.
        viewModel.newsList.value = ApiResult.Success(NewsEntityWrapper(total = 3, list = listOf(NewsEntity(1), NewsEntity(2))))
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(field(refreshLayout, "mEnableLoadMore") as Boolean)

        // The request for page 2 itself fails at the hidden base URL, so the next load-more asks for page 2 again.
        (field(refreshLayout, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(refreshLayout)
        assertEquals(1, activity.page)
        // Page 2 brings one more item, so 2 + 1 = 3 reaches the total of 3. The list then shows 3
        // items and load-more is switched off.
        viewModel.newsList.value = ApiResult.Success(NewsEntityWrapper(total = 3, list = listOf(NewsEntity(3))))
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(3, list.adapter!!.itemCount)
        assertFalse(field(refreshLayout, "mEnableLoadMore") as Boolean)
    }

    // SmartRefreshLayout keeps its load-more switch and listener in protected fields.
    private fun field(layout: SmartRefreshLayout, name: String): Any? =
        SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(layout)
}
