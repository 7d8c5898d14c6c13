/*
 * Lists every exam saved in the local database. onCreate first attaches the field-initialised
 * adapter to the RecyclerView, then registers the row click listener, then starts an asynchronous
 * load. The load queries the cache DAO on the IO dispatcher and submits the result to the adapter.
 * Tapping a row reopens that exam in review mode through the exercise screen, passing its question
 * ids along with the Exam itself.
 */
package com.telrivik.xyax.ui.exam

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerListBinding
import app.ui.DensityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.ChapterEntity
import com.telrivik.xyax.entity.database.Exam
import com.telrivik.xyax.utils.DatabaseHelper
import com.telrivik.xyax.utils.ListDividerDecoration
import com.telrivik.xyax.utils.PageRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExamHistoryLaActivity : BaseActivity() {

    private lateinit var binding: RecyclerListBinding
    private val adapter = ExamHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initRecyclerView()
        setItemClickListener()
        loadData()
    }
    
    private fun loadData() {
        lifecycleScope.launch {
            // If either the database or its cache DAO is null, the coroutine does nothing and the
            // list stays empty.
            DatabaseHelper.getDatabase()?.cacheDao()?.let { dao ->
                val list: List<Exam> = withContext(Dispatchers.IO) {
                    // The query runs on the IO dispatcher. The coroutine then resumes in
                    // lifecycleScope, so submitList runs back on the main thread.
                    dao.getAllExams()
                }
                // toList gives the adapter a new List instance rather than the one the DAO
                // returned.
                adapter.submitList(list.toList())
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.addItemDecoration(ListDividerDecoration(DensityUtils.dp(10)))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setItemClickListener() {
        adapter.setOnItemClickListener{ adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This reads the row from the activity's own adapter field, not from the listener's
        // adapter parameter.
        this.adapter.getItem(position)?.let {
            // This flag is set on the Exam object held in the adapter's list, so that object
            // itself is changed before it is routed on.
            it.isReview = true
            // A null question_id becomes 0, so ids [5, null, 7] map to [5, 0, 7]. A null question
            // list yields null.
            val questionIds = it.questions?.map { it.question_id ?:0 }
            val chapterEntity = ChapterEntity(
                questionIds = questionIds,
                exam = it
            )
            PageRouter.openExercise(this, chapterEntity)
        }
    }
}
