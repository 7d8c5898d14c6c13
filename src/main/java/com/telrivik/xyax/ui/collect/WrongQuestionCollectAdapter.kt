/*
 * Binds each wrong-question entity to a RecordItemBinding row. onCreateViewHolder inflates the row
 * without attaching it to the parent, and onBindViewHolder fills in its name, updated time and
 * incorrect count.
 */
package com.telrivik.xyax.ui.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecordItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.WrongQuestionCollectEntity

class WrongQuestionCollectAdapter : BaseQuickAdapter<WrongQuestionCollectEntity, WrongQuestionCollectAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: WrongQuestionCollectEntity?) {
        holder.binding.name.text = item?.name
        holder.binding.timeText.text = item?.updated_at
        // A null item or a null incorrect_count shows 0 after the colon, as ":0". The name and
        // time are then set to null.
        holder.binding.wrongCountText.text = ":${item?.incorrect_count ?: 0}"
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RecordItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: RecordItemBinding) : RecyclerView.ViewHolder(binding.root)
}
