/*
 * A title bar built from an inflated layout: a status-bar-height strip above a content row with a
 * back icon, a title and an optional right-hand slot. The init block finds the child views, sizes
 * the strip, then applies the styled attributes for text, colours, back icon and right layout.
 * Back clicks go to onBackListener when it is set, otherwise to the hosting Activity. setTitle can
 * change the text later.
 */
package com.telrivik.xyax.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.telrivik.xyax.utils.StatusBarUtils
import app.res.R
import app.ui.ViewUtils
import permission2.AppContextCompat

class TitleBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private lateinit var statusBarView: View //状态栏视图
    private lateinit var titleContentLayout: RelativeLayout
    private lateinit var backIcon: ImageView //返回图标
    private lateinit var titleView: TextView
    private lateinit var rightLayout: FrameLayout //右侧布局窗口
    var onBackListener: (() -> Unit)? = null

    /**
     * This is read once at construction, so the strip keeps this height for the life of the view.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight()


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true)

        // Each !! asserts that the id exists in layout_title_bar. A missing id throws during
        // construction.
        statusBarView = findViewById<View>(R.id.v_status_bar)!!
        backIcon = findViewById<ImageView>(R.id.iv_back)!!
        titleView = findViewById<TextView>(R.id.tv_title)!!
        rightLayout = findViewById<FrameLayout>(R.id.fl_right)!!
        titleContentLayout = findViewById<RelativeLayout>(R.id.titleContentLayout)!!

        // The params are assigned back to the view so that the new height triggers a layout
        // request.
        statusBarView.layoutParams.apply {
            height = statusBarHeight
        }.let {
            statusBarView.layoutParams = it
        }


        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        val title = typedArray.getString(R.styleable.TitleBar_title_bar_text)
        val backgroundColor = typedArray.getColor(
            R.styleable.TitleBar_title_bar_background,
            Color.TRANSPARENT
        )
        val textColor = typedArray.getColor(
            R.styleable.TitleBar_title_bar_text_color,
            AppContextCompat.getColorCompat(context, R.color.color_333333)
        )
        val backIconColor = typedArray.getColor(
            R.styleable.TitleBar_title_bar_back_icon_color,
            Color.TRANSPARENT
        )
        val backIconDrawable = typedArray.getDrawable(R.styleable.TitleBar_title_bar_back_icon)
        val rightRes = typedArray.getResourceId(R.styleable.TitleBar_title_bar_right_layout_res, 0)

        typedArray.recycle()

        titleView.text = title
        titleView.setTextColor(textColor)
        // The title is capped at three fifths of the screen width. On a 1080-pixel screen that is
        // 648 pixels.
        titleView.maxWidth = (context.resources.displayMetrics.widthPixels * 3) / 5

        statusBarView.setBackgroundColor(backgroundColor)
        titleContentLayout.setBackgroundColor(backgroundColor)

        // A custom drawable wins. A tint applies only to the default icon, and a transparent
        // colour means no tint.
        if (backIconDrawable != null) {
            backIcon.setImageDrawable(backIconDrawable)
        } else if (backIconColor != Color.TRANSPARENT) {
            ViewUtils.tintImage(backIcon, backIconColor)
        }

        backIcon.setOnClickListener {
            // With no listener and a context that is not an Activity, a click does nothing.
            if (onBackListener != null) {
                onBackListener?.invoke()
            } else if (context is Activity) {
                context.onBackPressed()
            }
        }

        //右侧布局 如果资源存在 创建
        if (rightRes != 0) {
            // A rightRes of 0 means the attribute was absent, so nothing is inflated into the
            // right slot.
            LayoutInflater.from(context).inflate(rightRes, rightLayout, true)
        }

    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

}
