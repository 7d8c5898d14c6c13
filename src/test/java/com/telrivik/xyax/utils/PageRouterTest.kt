package com.telrivik.xyax.utils

import android.app.Application
import com.aleyn.router.LRouter
import com.aleyn.router.core.RouteMeta
import com.telrivik.xyax.ui.news.NewsDetailLaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.StringDecoder

// Route paths, class names and extra keys are hidden strings (all ""): the app's route table
// (com.module.router) maps "" to the class name "", which no class has, so navigation stops there. The
// test puts back the one entry this route stands for; path and key stay the hidden ones.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageRouterTest {

    @Test
    fun theOpenedActivityGetsTheNewsIdItsPageRouterMethodPut() {
        val app = RuntimeEnvironment.getApplication()
        MmkvStore.initialize(app)
        LRouter.init(app)
        LRouter.registerRoute(RouteMeta(StringDecoder.decode("", ""), "", 0, NewsDetailLaActivity::class.java.name))

        PageRouter.openNewsDetail(app, 42)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewsDetailLaActivity::class.java.name, intent.component?.className)
        // the injector fills the field before the screen's title bar stops at a hidden resource name
        val controller = Robolectric.buildActivity(NewsDetailLaActivity::class.java, intent)
        runCatching { controller.create() }
        val activity = controller.get()
        assertEquals(42, activity.newsId)
    }
}
