/*
 * Shows ResourceEntity items as rows in a BaseQuickAdapter list. onCreateViewHolder inflates an
 * ItemBinding row and wraps it in a ResourceViewHolder. onBindViewHolder then rounds the row's
 * corners and fills in the title, the owner icon and the swipe state from the entity.
 */
package com.telrivik.xyax.ui.resource

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding
import app.ui.DensityUtils
import app.ui.ViewUtils
import app.ui.ViewUtils.setCornerRadius
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.ResourceEntity

/** 资源列表适配器  */
class ResourceListAdapter : BaseQuickAdapter<ResourceEntity, ResourceListAdapter.ResourceViewHolder>() {
    public override fun onBindViewHolder(holder: ResourceViewHolder, position: Int, entity: ResourceEntity?) {

        val view = holder.binding.root
        view.setCornerRadius(DensityUtils.dp(10).toFloat())

        // 设置文本
        holder.binding.tvName.text = entity?.title
        // A null entity, or one whose is_own is false, hides the owner icon and turns off swiping,
        // so only owned items can be swiped.
        ViewUtils.setVisible(holder.binding.ivOwner, entity?.is_own ?: false)
        holder.binding.swipeLayout.isSwipeEnabled = entity?.is_own ?: false
    }

    public override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ResourceViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ResourceViewHolder(binding)
    }

    /** ViewHolder：资源项  */
    class ResourceViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
}
