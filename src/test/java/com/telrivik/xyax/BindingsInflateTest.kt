package com.telrivik.xyax

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

// Every view binding in app.binding inflates its layout and finds each view it looks up: bind() throws
// when a looked-up id is missing or of another type, and every view field it fills must be set.
// The app's own Application stops at a hidden string, so a plain Application runs here.
// Some layouts hold a widget that reads a hidden string while it is built (TitleBar asks for the status bar
// height by a hidden resource name; LetterBarView and ProgressView parse a hidden colour): those bindings run
// up to that stop, and the test checks that they stop there and nowhere else.
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest(private val bindingName: String) {

    companion object {
        private val hiddenStringStops = mapOf(
            "AnswerBinding" to "getStatusBarHeight", "ContainerTitleBinding" to "getStatusBarHeight",
            "ExamTypeBinding" to "getStatusBarHeight", "PdfShareBinding" to "getStatusBarHeight",
            "PdfUrlBinding" to "getStatusBarHeight", "RefreshBinding" to "getStatusBarHeight",
            "SourceBinding" to "getStatusBarHeight", "SuggestBinding" to "getStatusBarHeight",
            "ContactListBinding" to "parseColor", "LoadingViewBinding" to "parseColor"
        )

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            val dir = File(BindingsInflateTest::class.java.classLoader!!.getResource("app/binding")!!.toURI())
            return dir.list()!!.filter { it.endsWith("Binding.class") || it.matches(Regex(".*Binding\\d+\\.class")) }
                .map { arrayOf<Any>(it.removeSuffix(".class")) }
                .sortedBy { it[0] as String }
        }
    }

    @Test
    fun inflatesAndFindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val real = LayoutInflater.from(context)
        var layoutId = 0
        // records the layout the binding inflates
        val inflater = object : LayoutInflater(real, context) {
            override fun cloneInContext(newContext: Context) = real.cloneInContext(newContext)
            override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
                layoutId = resource
                return real.inflate(resource, root, attachToRoot)
            }
        }
        val parent = FrameLayout(context)
        val type = Class.forName("app.binding.$bindingName")
        val withAttach = type.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.contentEquals(
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            )
        }
        val inflate = {
            if (withAttach != null) {
                withAttach.invoke(null, inflater, parent, false)
            } else {
                // a <merge> layout: inflated into its parent
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            }
        }
        val stop = hiddenStringStops[bindingName]
        if (stop != null) {
            val error = assertThrows(InvocationTargetException::class.java) { inflate() }
            var cause: Throwable = error
            while (cause.cause != null) cause = cause.cause!!
            assertTrue("$bindingName stops in $stop", cause.stackTrace.any { it.methodName == stop })
            // the views it would look up are in its layout all the same: one of a fitting class per field
            val tags = layoutClasses(context, layoutId)
            for (field in viewFields(type).drop(1)) {
                assertTrue("$bindingName.${field.name}", tags.any { field.type.isAssignableFrom(it) })
            }
            return
        }
        val binding = inflate()
        assertNotNull(binding)
        val views = viewFields(type)
        assertTrue("$bindingName exposes no views", views.isNotEmpty())
        for (field in views) {
            assertNotNull("$bindingName.${field.name}", field.get(binding))
        }
    }

    private fun viewFields(type: Class<*>) =
        type.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }

    private fun layoutClasses(context: Context, layoutId: Int): List<Class<*>> {
        val parser = context.resources.getLayout(layoutId)
        val classes = mutableListOf<Class<*>>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG || parser.name == "merge") continue
            val name = parser.name
            classes += if (name.contains('.')) Class.forName(name) else
                runCatching { Class.forName("android.widget.$name") }.getOrElse { Class.forName("android.view.$name") }
        }
        return classes
    }
}
