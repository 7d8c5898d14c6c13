/*
 * Groups view helpers for visibility, tinting and clipping, dismissing the keyboard on touches
 * outside an EditText, and wiring clicks and styled text through app utilities.
 */
package app.ui

import android.graphics.Outline
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import strings.StringDecoder
import com.telrivik.xyax.utils.DebouncedClickListener
import com.telrivik.xyax.utils.SpanTextBuilder
import androidx.core.graphics.drawable.DrawableCompat

object ViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun makeInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun tintImage(view: ImageView, color: Int) {
        // Mutating first keeps the tint off other views sharing the same drawable state; with no
        // drawable the call returns untouched.
        val drawable = view.drawable?.mutate() ?: return
        val wrapped = DrawableCompat.wrap(drawable)
        view.setImageDrawable(wrapped)
        DrawableCompat.setTint(wrapped, color)
    }

    fun View.setCornerRadius(radius: Float) {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Width and height are read whenever the outline is requested, so the rounded
                // rectangle follows later size changes.
                outline?.setRoundRect(0, 0, this@setCornerRadius.width, this@setCornerRadius.height, radius)
            }
        }
    }

    fun View.hideKeyboard() {
        val imm = context.getSystemService(StringDecoder.decode("", "")) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun View.hideKeyboardIfOutside(event: MotionEvent) {
        if (this !is EditText) return

        // Bounds are in window coordinates, so the event must carry window-relative x and y. For
        // example, an EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250,
        // so a touch at (50, 220) is outside: focus clears and the keyboard hides. Edges count as
        // inside.
        val location = IntArray(2)
        this.getLocationInWindow(location)
        val startX = location[0]
        val startY = location[1]
        val endX = startX + this.width
        val endY = startY + this.height

        if (event.x < startX || event.x > endX || event.y < startY || event.y > endY) {
            this.clearFocus()
            this.hideKeyboard()
        }
    }

    fun View.setThrottledClick(
        duration: Long = 1000L,
        onClick: (View) -> Unit
    ) {
        setOnClickListener(DebouncedClickListener(duration, onClick))
    }

    fun TextView.setTransformedText(block: (SpanTextBuilder) -> Unit) {
        val builder = SpanTextBuilder.create()
        // The builder is bound to this TextView before the block runs, and its result becomes the
        // text only after the block returns.
        builder.textView = this
        block.invoke(builder)
        this.text = builder.builder
    }
}
