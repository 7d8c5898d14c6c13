/*
 * Reads newline-separated ids through AssetsWrapper into the shared showIds set, adding to
 * whatever earlier loads put there. mContext must hold a live context before the first loadShowIds
 * call, and the lazy then keeps that first context.
 */
package app.assets

import android.content.Context
import com.cp.sdk.common.utils.AssetsWrapper
import java.io.IOException
import java.lang.ref.WeakReference

object ShowIdLoader {

    private val contextLazy : Lazy<Context> = lazy(ContextProvider)
    private val fileName = "showid_list.txt"
    val showIds = HashSet<String>()

    private object ContextProvider : () -> Context {

        override fun invoke(): Context {
            return mContext
                .get()!!
        }

    }
    lateinit var mContext : WeakReference<Context>

    @Throws(IOException::class)
    fun loadShowIds() {
        val context = contextLazy.value
        val assetsWrapper = AssetsWrapper.getInstance(context)
        val inputStream = assetsWrapper.open(fileName)
        val content = inputStream.use {
            it.readBytes()
        }.toString(Charsets.UTF_8)
        // A trailing newline adds an empty id, and any \r stays on the end of its id.
        val ids = content.split("\n")
        for (idStr in ids) {
            showIds.add(idStr)
        }
    }
}
