/*
 * Binds SubSubjectEntity items to name rows through BaseQuickAdapter. The owning screen sets
 * selectedPosition, and every bind compares it with the row position to pick the selected or the
 * normal style. Changing selectedPosition does not redraw anything by itself, so the caller must
 * notify the adapter afterwards.
 */
package com.telrivik.xyax.ui.info.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.SubSubjectEntity
import app.binding.ItemNameBinding
import app.res.ColorIds
import res.DrawableIds
import app.ui.KeyboardUtils.getColorCompat

class SubjectChildAdapter : BaseQuickAdapter<SubSubjectEntity, SubjectChildAdapter.ViewHolder>() {
    /**
     * -1 matches no row, so every row is drawn in the normal style.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNameBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SubSubjectEntity?) {
        convertItem(holder, position, item)
    }

    fun convertItem(holder: ViewHolder, position: Int, item: SubSubjectEntity?) {
        // Both branches set the text color and the background, because a recycled holder would
        // otherwise keep the previous row's style.
        if (selectedPosition == position) {
            holder.binding.tvName.setTextColor(context.getColorCompat(ColorIds.white))
            holder.binding.tvName.setBackgroundResource(DrawableIds.bg_subject_selected)
        } else {
            holder.binding.tvName.setTextColor(
                context.getColorCompat(ColorIds.color_333333)
            )
            holder.binding.tvName.setBackgroundResource(DrawableIds.bg_subject_normal)
        }
        // A null item or name leaves the row with no text.
        holder.binding.tvName.setText(item?.name)
    }

    class ViewHolder(val binding: ItemNameBinding) : RecyclerView.ViewHolder(binding.root)
}
