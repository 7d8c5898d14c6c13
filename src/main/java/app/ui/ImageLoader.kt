/*
 * Loads any source into an ImageView through Glide and picks a live context first. It can then
 * center-crop with rounded corners or with a circle, and the placeholder resource also serves as
 * the error image.
 */
package app.ui

import android.widget.ImageView
import app.ui.KeyboardUtils.isContextAlive
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrivik.xyax.LaApplication

object ImageLoader {
    fun load(view: ImageView, url: Any?, circle: Boolean = false, cornerRadius: Int = 0, placeholder: Int = 0) {
        // A finishing or destroyed Activity is replaced by the application instance, so the
        // request never binds to a dead Activity.
        val context = if (view.context.isContextAlive()) view.context else LaApplication.instance
        val baseRequest = Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
        val builder = if (cornerRadius > 0) {
            baseRequest.transform(CenterCrop(), RoundedCorners(cornerRadius))
        } else {
            baseRequest
        }
        val requestBuilder = if (circle) {
            builder.transform(CenterCrop(), CircleCrop())
        } else {
            builder
        }
        requestBuilder.into(view)
    }
}
