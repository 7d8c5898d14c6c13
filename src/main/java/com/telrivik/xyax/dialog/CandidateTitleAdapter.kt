/*
 * Shows ResourceTitleEntity items as list rows, each inflated from TitleBarBinding2 and showing
 * the entity's name. onCreateViewHolder builds a holder that keeps the binding, and
 * onBindViewHolder passes each item to bindTitle, which writes the name into tvTitle.
 */
package com.telrivik.xyax.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.ResourceTitleEntity

import app.binding.TitleBarBinding2

/**
 *  @Description: 资源标题列表适配器
 */
class CandidateTitleAdapter : BaseQuickAdapter<ResourceTitleEntity, CandidateTitleAdapter.TitleViewHolder>() {

    /**
     * A null entity or null name sets the title text to null, which clears the row instead of
     * leaving text from a recycled item.
     */
    fun bindTitle(holder: TitleViewHolder, position: Int, entity: ResourceTitleEntity?) {
        val binding = holder.binding
        binding.tvTitle.text = entity?.name
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int, item: ResourceTitleEntity?) {
        bindTitle(holder, position, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TitleViewHolder {
        val binding = TitleBarBinding2.inflate(LayoutInflater.from(context), parent, false)
        return TitleViewHolder(binding)
    }

    class TitleViewHolder(val binding: TitleBarBinding2) : RecyclerView.ViewHolder(binding.root)
}
