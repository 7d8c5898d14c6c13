/*
 * Displays each suggestion as one row whose title text is the entry's content; the view holder
 * keeps the row's view binding, so binding a row only has to set that text.
 */
package com.telrivik.xyax.ui.suggest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BackTitleBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.SuggestEntity

class SuggestAdapter:BaseQuickAdapter<SuggestEntity,SuggestAdapter.SuggestViewHolder>() {
    class SuggestViewHolder(val binding:BackTitleBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: SuggestViewHolder,
        position: Int,
        item: SuggestEntity?
    ) {
        /**
         * A null item sets the title to null, which also clears any text left over from a recycled
         * row.
         */
        holder.binding.titleText.text=item?.content
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SuggestViewHolder {
        return SuggestViewHolder(BackTitleBinding.inflate(LayoutInflater.from(context),parent,false))
    }
}
