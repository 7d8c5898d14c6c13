/*
 * Adapter that binds each String item to the single text view of its row. Each row is inflated
 * from SingleTextBinding, and the binding is kept in the holder for reuse.
 */
package com.telrivik.xyax.ui.exam

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import com.chad.library.adapter4.BaseQuickAdapter

// 1. 定义适配器
class TextItemAdapter : BaseQuickAdapter<String, TextItemAdapter.TextViewHolder>() {

    // 创建 ViewHolder 的方法
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TextViewHolder {
        // Passing false keeps the row detached, because RecyclerView attaches it itself.
        val binding = SingleTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return TextViewHolder(binding)
    }

    // 绑定数据到视图的方法
    override fun onBindViewHolder(holder: TextViewHolder, position: Int, item: String?) {
        // item 参数就是当前位置对应的数据
        holder.binding.textView.text = item
    }

    // 2. 定义 ViewHolder 持有 ViewBinding
    class TextViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)
}
