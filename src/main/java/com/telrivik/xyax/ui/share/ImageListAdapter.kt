/*
 * Shows a list of image files in a RecyclerView: each row inflates a PicItemBinding, and its File
 * is handed to ImageLoader with corners rounded by 10 dp, converted through DensityUtils.
 */
package com.telrivik.xyax.ui.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.binding.PicItemBinding
import app.ui.DensityUtils
import app.ui.ImageLoader
import java.io.File

class ImageListAdapter : BaseQuickAdapter<File, ImageListAdapter.ImageViewHolder>() {
    class ImageViewHolder(val binding: PicItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ImageViewHolder {
        /**
         * The parent is passed with attachToRoot false because the RecyclerView attaches item
         * views itself.
         */
        return ImageViewHolder(PicItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int,
        item: File?
    ) {
        // The nullable item reaches ImageLoader unchecked, so what a null row shows depends on
        // that loader.
        ImageLoader.load(
            holder.binding.image, item,
            cornerRadius = DensityUtils.dp(10)
        )
    }
}
