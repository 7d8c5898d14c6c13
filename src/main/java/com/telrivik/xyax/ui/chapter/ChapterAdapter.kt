/*
 * Shows each chapter as a list row with its name, how many questions have been answered out of its
 * total, and the percentage answered correctly. onCreateViewHolder inflates the row layout into a
 * holder, and onBindViewHolder fills its views from the entity at that position.
 */
package com.telrivik.xyax.ui.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExamItemBinding
import app.res.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.ChapterEntity

class ChapterAdapter : BaseQuickAdapter<ChapterEntity, ChapterAdapter.ChapterViewHolder>() {
	override fun onBindViewHolder(
		holder: ChapterViewHolder,
		position: Int,
		item: ChapterEntity?,
	) {
		holder.binding.apply {
			tvName.text = item?.name

			// A null item or a null id list counts as zero questions.
			val questionSize = item?.questionIds?.size ?: 0
			val correctCount = item?.correctCount
			val incorrectCount = item?.incorrectCount
			var correctRatio = 0
			var resolvedSize = 0
			// Answered count and ratio stay 0 unless both counts are present. For example, 3
			// correct and 1 incorrect gives 4 answered and 75%. If both are 0, the division yields
			// NaN, which toInt turns into 0.
			if (correctCount != null && incorrectCount != null) {
				correctRatio = (100f * correctCount / (correctCount + incorrectCount)).toInt()
				resolvedSize = correctCount + incorrectCount
			}

			tvSize.text = context.getString(R.string.exercise_index_stub, resolvedSize, questionSize)
			tvCorrectRatio.text = context.getString(R.string.correct_ratio, correctRatio)
		}
	}

	override fun onCreateViewHolder(
		context:Context,
		parent:ViewGroup,
		viewType:Int,
	): ChapterViewHolder {
		// The row is not attached here because RecyclerView attaches it itself.
		val binding = ExamItemBinding.inflate(LayoutInflater.from(context), parent, false)
		return ChapterViewHolder(binding)
	}

	class ChapterViewHolder(val binding:ExamItemBinding) : RecyclerView.ViewHolder(binding.root)
}
