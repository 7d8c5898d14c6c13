/*
 * Shows each stored Exam as one score row with its start time, title and a total score. The
 * adapter stores no total, so the score is recomputed from the exam's question list every time a
 * row is bound.
 */
package com.telrivik.xyax.ui.exam

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScoreItemBinding
import res.R
import app.ui.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.database.Exam

class ExamHistoryAdapter : BaseQuickAdapter<Exam, ExamHistoryAdapter.ExamViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ExamViewHolder {
        // Inflating with attachToParent false leaves it to RecyclerView to add the row view to the
        // parent.
        val binding = ScoreItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ExamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int, item: Exam?) {
        // A null item returns before any view is touched.
        item ?: return
        holder.binding.tvTime.text = context.getString(R.string.exam_time_stub, TimeUtils.formatDate(item.start_time))
        holder.binding.tvTitle.text = item.title
        // Sum the scores of correctly answered questions
        var score = 0.0f
        // A null question list leaves the total at 0. Only questions whose isCorrect is exactly
        // true count, and a null score adds 0. For example, correct questions scored 2 and 3 plus
        // one with a null score total 5.0.
        item.questions?.forEach {
            if (it.isCorrect == true) {
                score += it.score ?: 0.0f
            }
        }
        holder.binding.tvScore.text = context.getString(R.string.exam_score_stub, score)
    }

    class ExamViewHolder(val binding: ScoreItemBinding) : RecyclerView.ViewHolder(binding.root)

}
