/*
 * Renders each answer-sheet entry as a state item: each holder owns one inflated binding, and
 * bindItem fills the index and content text, then chooses whether the index label or a state image
 * is visible. An entry whose correct is null is unanswered and shows its index, unless it is
 * selected, in which case the selected icon replaces the index. An answered entry always hides the
 * index and shows a result image picked from its correct code.
 */
package com.telrivik.xyax.ui.exercise

import app.ui.ViewUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StateItemBinding
import res.DrawableResources
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.ExerciseItemEntity

/**
 * 答题卡适配器
 * - 未答时显示选中样式，已答时按结果显示图片
 */
class ExerciseAdapter : BaseQuickAdapter<ExerciseItemEntity, ExerciseAdapter.ExerciseViewHolder>() {

    class ExerciseViewHolder(val binding: StateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val inflater = LayoutInflater.from(context)
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself, and attaching
         * it here as well would fail.
         */
        val binding = StateItemBinding.inflate(inflater, parent, false)
        return ExerciseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int, item: ExerciseItemEntity?) {
        bindItem(holder, position, item)
    }

    private fun bindItem(holder: ExerciseViewHolder, position: Int, entity: ExerciseItemEntity?) {
        // A null item binds nothing, so the recycled holder keeps whatever it showed last.
        if (entity == null) return
        holder.binding.tvIndex.text = entity.index
        holder.binding.tvContent.text = entity.content
        // 答题卡模式
        if (entity.correct == null) {
            // 未答
            if (entity.isSelected) {
                // 选中
                ViewUtils.hide(holder.binding.tvIndex)
                // Every branch sets the visibility of both tvIndex and ivState, because holders
                // are recycled and a view left visible for an earlier item would otherwise stay
                // visible.
                ViewUtils.show(holder.binding.ivState)
                holder.binding.ivState.setImageResource(DrawableResources.ic_exercise_selected)
            } else {
                ViewUtils.show(holder.binding.tvIndex)
                ViewUtils.hide(holder.binding.ivState)
            }
        } else {
            // 已答
            ViewUtils.hide(holder.binding.tvIndex)
            ViewUtils.show(holder.binding.ivState)
            // For example, correct 1 shows result_1 and 2 shows result_2, while any other non-null
            // value, such as 0 or 3, falls through to the other image.
            when (entity.correct) {
                1 -> holder.binding.ivState.setImageResource(DrawableResources.ic_exercise_result_1)
                2 -> holder.binding.ivState.setImageResource(DrawableResources.ic_exercise_result_2)
                else -> holder.binding.ivState.setImageResource(DrawableResources.ic_exercise_result_other)
            }
        }
    }
}
