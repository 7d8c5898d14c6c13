/*
 * Lists ResourceTitleEntity names and acts as the data side of the library's drag-and-swipe
 * support, so dragged or swiped rows move in, or leave, the adapter's own list. One shared flag
 * decides whether every row shows its close icon.
 */
package com.telrivik.xyax.dialog

import app.ui.ViewUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.ResourceTitleEntity
import app.binding.DialogTitleBinding
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback

class ResourceTitleAdapter : BaseQuickAdapter<ResourceTitleEntity, ResourceTitleAdapter.ViewHolder>(), DragAndSwipeDataCallback {
    private var showCheck: Boolean = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ResourceTitleEntity?) {
        holder.binding.titleText.setText(item?.name)
        // The close icon follows the adapter-wide flag, not anything in the item.
        ViewUtils.setVisible(holder.binding.closeIcon, showCheck)
    }

    /**
     * Affects only rows bound afterwards, because nothing here redraws rows already on screen.
     */
    fun setShowCheck(showCheck: Boolean) {
        this.showCheck = showCheck
    }

    /**
     * Called during a drag, so the backing list keeps the order the user sees.
     */
    override fun dataMove(from: Int, to: Int) {
        this.move(from, to)
    }

    override fun dataRemoveAt(position: Int) {
        this.removeAt(position)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return DialogTitleBinding.inflate(LayoutInflater.from(context), parent, false).run {
            ViewHolder(this)
        }
    }

    class ViewHolder(val binding: DialogTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
