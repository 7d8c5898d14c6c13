/*
 * Shows each news entity as one text row holding its title. The adapter inflates a binding per
 * row, the holder keeps that binding, and binding an item writes its title into the row's text
 * view.
 */
package com.telrivik.xyax.ui.news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding2
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.NewsEntity

class NewsAdapter : BaseQuickAdapter<NewsEntity, NewsAdapter.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: NewsEntity?
    ) {
        // A null item or null title leaves the row with no text.
        holder.binding.textCopy.text = item?.title
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = SingleTextBinding2.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row's item view is textCopy itself, not a separate root.
     */
    class ViewHolder(val binding: SingleTextBinding2) :
        RecyclerView.ViewHolder(binding.textCopy)
}
