/*
 * Text view that shows one sentence in which two substrings, held as userText and privateText, are
 * drawn bold in a given color and made clickable. XML attributes can supply the full text, both
 * substrings and the color, and parseAttributes then builds the styled text at construction. Code
 * can also call applyDiscoloration directly. A tap on each substring runs userClickCallback or
 * privateClickCallback, and both do nothing by default.
 */
package com.telrivik.xyax.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import android.text.TextUtils
import app.res.StyleableAttrs

class DiscolorationTextView : AppCompatTextView {
    /**
     * Stays 0 when no attributes are given. When attributes are present and the color attribute is
     * missing, it becomes white.
     */
    private var discolorationColor: Int = 0
    private var userText: String? = null
    private var privateText: String? = null
    private var allText: String? = null
    /**
     * The spans read these properties when clicked, so a callback assigned after
     * applyDiscoloration still takes effect.
     */
    var userClickCallback: () -> Unit = { defaultUserClick() }
    var privateClickCallback: () -> Unit = { defaultPrivateClick() }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        parseAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, StyleableAttrs.DiscolorationTextView)
            discolorationColor =
                typedArray.getColor(StyleableAttrs.DiscolorationTextView_discoloration_color, Color.WHITE)
            userText =
                typedArray.getString(StyleableAttrs.DiscolorationTextView_discoloration_color_text1)
            privateText =
                typedArray.getString(StyleableAttrs.DiscolorationTextView_discoloration_color_text2)
            allText =
                typedArray.getString(StyleableAttrs.DiscolorationTextView_discoloration_all_text)
            typedArray.recycle()
        }

        // Styling runs only when all three strings are non-empty and the color is not fully
        // transparent. Otherwise the view keeps whatever text the ordinary TextView attributes
        // set.
        if (!allText.isNullOrEmpty() && !userText.isNullOrEmpty() && !privateText.isNullOrEmpty() && discolorationColor != Color.TRANSPARENT) {
            applyDiscoloration(allText, userText, privateText, discolorationColor)
        }
    }

    fun applyDiscoloration(
        fullText: String?, userText: String?, privateText: String?, color: Int
    ) {
        val spannableString = SpannableStringBuilder(fullText)

        // 计算分段的位置
        val userEnd = fullText!!.indexOf(userText!!) + userText.length
        val privateEnd = fullText.indexOf(privateText!!) + privateText.length

        // 设置用户部分的 ClickableSpan
        val spanUser = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 这里定义点击操作
                userClickCallback()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor // 设置文本颜色
                ds.isUnderlineText = false // 不显示下划线
            }
        }
        val privateClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 这里定义点击操作
                privateClickCallback()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor // 设置文本颜色
                ds.isUnderlineText = false // 不显示下划线
            }
        }
        // The contains check keeps setSpan from receiving a start of -1 when the substring is
        // absent from the full text.
        if (fullText.contains(userText)) spannableString.setSpan(
            spanUser, fullText.indexOf(userText), userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (fullText.contains(privateText)) spannableString.setSpan(
            privateClickableSpan,
            fullText.indexOf(privateText),
            privateEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes touches on the text to the ClickableSpans. Without it, onClick
        // never fires.
        this.movementMethod = LinkMovementMethod.getInstance()


        // 设置不同部分的颜色
        if (!TextUtils.isEmpty(userText)) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                fullText.indexOf(userText),
                userEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (!TextUtils.isEmpty(privateText)) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                fullText.indexOf(privateText),
                privateEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 设置加粗
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            fullText.indexOf(userText),
            userEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            fullText.indexOf(privateText),
            privateEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setText(spannableString)
    }

    /**
     * No-op defaults used by the initial values of the two callbacks.
     */
    companion object {
        private fun defaultUserClick() {
        }

        private fun defaultPrivateClick() {
        }
    }
}
