package com.telrivik.xyax

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command, not a test (surefire runs it only when named): starts the app, then the
 * manifest's launcher or the activity whose class name -Dactivity gives, under Robolectric, prints the
 * screen's views with their ids and texts, and writes a PNG of it to -Dpng (default target/screen.png).
 * LaApplication's start stops at a hidden string: the command prints where, and the screen starts on
 * what the app set up before it, as the tests do.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        startAppUpToItsStop { stop -> println("App start stopped: $stop at ${where(stop)}") }
        val name = System.getProperty("activity").orEmpty()
        val intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent().setClassName(app, name)
        }
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = try {
            Robolectric.buildActivity(activityClass, intent).setup().get()
        } catch (stop: Exception) {
            println("${activityClass.name} stopped: $stop at ${where(stop)}")
            return
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("Screen of ${activityClass.name}:")
        printViews(root, "  ")
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("png") ?: "target/screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG written to ${png.absolutePath}")
    }

    // the first frame in the app's own code
    private fun where(stop: Throwable) =
        stop.stackTrace.firstOrNull { !it.className.startsWith("java") && !it.className.startsWith("android.") }

    private fun printViews(view: View, indent: String) {
        val id = if (view.id == View.NO_ID) "" else try {
            " #" + view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            " #" + view.id
        }
        val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
        val hidden = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}$id$text$hidden")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
        }
    }
}
