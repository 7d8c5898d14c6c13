/*
 * Renders a list of integers as number cells. The cell equal to the selected value gets white text
 * on the selected background, and every other cell gets grey text on the unselected one.
 */
package com.telrivik.xyax.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.binding.VideoIndexBinding
import res.R
import app.ui.KeyboardUtils.getColorCompat

class NumberAdapter : BaseQuickAdapter<Int, NumberAdapter.ViewHolder>() {
    /**
     * Starts at -1, so no cell is highlighted until a value is set, unless the list itself holds
     * -1.
     */
    private var selectedValue: Int = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Int?) {
        // A null item never equals the Int, so it gets the unselected style.
        if (item == selectedValue) {
            holder.binding.tvIndex.setTextColor(context.getColorCompat(R.color.white))
            holder.binding.tvIndex.setBackgroundResource(R.drawable.bgSelected)
        } else {
            holder.binding.tvIndex.setTextColor(context.getColorCompat(R.color.color_999999))
            holder.binding.tvIndex.setBackgroundResource(R.drawable.bgUnselected)
        }
        holder.binding.tvIndex.setText(item?.toString())
    }

    /**
     * Only rows bound afterwards see the change, because nothing here redraws rows already shown,
     * so set it before submitting the list.
     */
    fun setSelectedValue(selectedValue: Int) {
        this.selectedValue = selectedValue
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return VideoIndexBinding.inflate(LayoutInflater.from(context), parent, false).run {
            ViewHolder(this)
        }
    }

    class ViewHolder(val binding: VideoIndexBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
