/*
 * Builds a SpannableStringBuilder from plain text, fixed-width gaps and clickable spans. The
 * textView field must be set before appendResText, which needs its Context, and before
 * appendClickable, which sets up the view so span clicks get through. create() is the only way to
 * get an instance.
 */
package com.telrivik.xyax.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView


/**
 * 方便往textView插入可点击的文案
 */

class SpanTextBuilder private constructor() {
    val builder: SpannableStringBuilder = SpannableStringBuilder()

    var textView: TextView? = null

    fun appendText(text: CharSequence) {
        builder.append(text)
    }

    fun appendResText(resId: Int) {
        val context = textView?.context
        // If textView is null, the resource text is silently skipped.
        context?.let {
            builder.append(context.getString(resId))
        }
    }

    fun appendSpacer(width: Int) {

        val start = builder.length
        builder.append(" ")
        // INCLUSIVE_EXCLUSIVE keeps later appends outside the span, so only this one space gets
        // the fixed width.
        builder.setSpan(FixedWidthSpan(width), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun appendClickable(text: CharSequence, color: Int? = null, isBold: Boolean = false, cb: () -> Unit) {
        val start = builder.length
        builder.append(text)
        builder.setSpan(ClickableLinkSpan(cb, color, isBold), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        textView?.highlightColor = Color.TRANSPARENT
        textView?.isLongClickable = false
        // A ClickableSpan only receives taps through LinkMovementMethod. The transparent highlight
        // hides the tap highlight.
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    private class ClickableLinkSpan(
            private val callback: () -> Unit,
            private val color: Int?,
            private val bold: Boolean
    ) : ClickableSpan() {

        override fun onClick(view: View) {
            callback.invoke()
        }

        /**
         * Not calling super skips the default link colour and underline. The text keeps its normal
         * colour unless a colour is given.
         */
        override fun updateDrawState(paint: TextPaint) {
            color?.let {
                paint.color = color
            }

            if (bold) {
                paint.typeface = Typeface.DEFAULT_BOLD
            }

            paint.isUnderlineText = false
        }
    }

    companion object {
        fun create(): SpanTextBuilder {
            return SpanTextBuilder()
        }
    }
}
