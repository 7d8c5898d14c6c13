/*
 * A settings row that inflates a title layout into itself. It takes its text from the
 * setting_item_text attribute, applies the common item background and forces a fixed height.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.TitleViewBinding
import app.res.R

class SettingItemView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: TitleViewBinding

    init {
        binding = TitleViewBinding.inflate(inflater, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)
        val titleText = typedArray.getString(R.styleable.SettingItemView_setting_item_text)
        // The typed array is recycled as soon as the text is read and must not be touched
        // afterwards.
        typedArray.recycle()
        setBackgroundResource(R.drawable.bg_common_item)
        binding.tvTitle.text = titleText
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is replaced with exactly the dp_60 dimension, so any layout_height is
        // ignored. Width passes through unchanged.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.dp_60),
                MeasureSpec.EXACTLY
            )
        )
    }
}
