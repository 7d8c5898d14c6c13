/*
 * Shows and hides the soft keyboard through the input method service, and tells whether a context
 * still belongs to a running Activity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import strings.StringDecoder
import permission2.AppContextCompat

object KeyboardUtils {

    fun showKeyboard(activity: Activity, view: View?) {
        // Nothing happens if the view is null or the service is not an InputMethodManager; focus
        // comes first so the keyboard targets this view.
        val imm = activity.getSystemService(StringDecoder.decode("", "")) as? InputMethodManager
        if (view != null && imm != null) {
            view.requestFocus()
            imm.showSoftInput(view, 0)
        }
    }

    fun showKeyboardForFragment(fragment: Fragment, view: View?) {
        showKeyboard(fragment.requireActivity(), view)
    }

    fun hideKeyboard(activity: Activity, view: View? = null) {
        val imm = activity.getSystemService(StringDecoder.decode("", "")) as? InputMethodManager
        // Without a view, the Activity's focused view supplies the window token; with neither,
        // nothing is hidden.
        val focusedView = view ?: activity.currentFocus
        if (focusedView != null && imm != null) {
            imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    fun Activity.isFinishingOrDestroyed(): Boolean {
        return isFinishing || isDestroyed
    }

    fun Context.isContextAlive(): Boolean {
        // The Activity branch must stay first, as an Activity is also a ContextWrapper; wrappers
        // are unwrapped one level only, and any other base counts as alive.
        return when (this) {
            is Activity -> !isFinishingOrDestroyed()
            is ContextWrapper -> {
                val base = baseContext
                if (base is Activity) !base.isFinishingOrDestroyed()
                else true
            }
            else -> true
        }
    }

    fun Context.getColorCompat(colorRes: Int): Int = AppContextCompat.getColorCompat(this, colorRes)
}
