/*
 * Splits an HTML string at each pattern match into rich-text pieces and bitmaps, treating group 1
 * of a match as Base64 image data. parse turns the text between matches into spans with
 * HtmlCompat. Each match goes to decodeSampledBitmap, which uses calculateInSampleSize to shrink
 * the image toward 200×200.
 */
package com.telrivik.xyax.utils

import androidx.core.text.HtmlCompat
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.util.Base64

import java.util.regex.Pattern

object HtmlImageParser {
    /**
     *
     * HTML解析富文本中的图片(图片以base64Data方式存储)
     *
     * @param context context
     * @param content HTML解析富文本中的图片(图片以base64Data方式存储)
     * @param append  追加到第一段文字前的内容
     * @return list
     */
    fun parse(
            context: Context,
            content: String,
            append: CharSequence = "",
    ): List<Any> {
        // Items alternate text and Bitmap in document order. For example, text A, a match, then
        // text B gives [A, bitmap, B]. append is prepended only to the first text piece.
        val list = mutableListOf<Any>()
        val pat = Pattern.compile(strings.StringDecoder.decode("", ""))
        val matcher = pat.matcher(content)
        var builder: SpannableStringBuilder
        if (matcher.find()) {
            var lastStartIndex = 0
            var isFirst = true
            do {
                val textBefore: String = content.substring(lastStartIndex, matcher.start())
                builder = SpannableStringBuilder()
                if (isFirst && append.isNotEmpty()) {
                    builder.append(append)
                    isFirst = false
                }
                builder.append(HtmlCompat.fromHtml(textBefore, HtmlCompat.FROM_HTML_MODE_LEGACY))
                list.add(builder)
                val base64Data = matcher.group(1)
                list.add(decodeSampledBitmap(base64Data, 200, 200))
                lastStartIndex = matcher.end()
            } while (matcher.find())
            // Text after the last match is added as a plain Spanned, not a builder. It is skipped
            // when the last match ends the string.
            if (lastStartIndex != content.length) {
                val last = content.substring(lastStartIndex, content.length)
                list.add(HtmlCompat.fromHtml(last, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        } else {
            // With no match, the whole content becomes a single builder item.
            builder = SpannableStringBuilder()
            if (append.isNotEmpty()) {
                builder.append(append)
            }
            builder.append(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
            list.add(builder)
        }
        return list
    }

    /**
     * 解码缩略图片
     */
    fun decodeSampledBitmap(base64Data: String, reqWidth: Int, reqHeight: Int): Bitmap {
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // The first pass decodes only the bounds into outWidth and outHeight, so the sample size
        // is chosen before any pixels are allocated.
        options.inJustDecodeBounds = true

        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Example: a 1000×800 image with 200×200 requested gives halves of 500 and 400. The loop
        // doubles to 2, then 4, and stops when 500/8 falls below 200. It returns 4, so the image
        // decodes at 250×200.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight &&
                    halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
