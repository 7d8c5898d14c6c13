/*
 * Sets up the process when the application starts: SDK configuration and key-value storage during
 * attachBaseContext, then routing, WebView data suffix, WeChat registration, default
 * refresh-layout views and exception handling in onCreate. In the main process only, a lifecycle
 * observer compares stop and start times and sends an analytics event when the app returns to the
 * foreground. The companion keeps the process-wide instance and a debug flag that other code can
 * read or change.
 */
package com.telrivik.xyax

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.aleyn.router.LRouter
import com.gli.meta.ae.base.JisLApp
import com.telrivik.xyax.ui.splash.SplashLaActivity
import com.telrivik.xyax.utils.ActivityStack
import com.telrivik.xyax.utils.AppConfig
import com.telrivik.xyax.utils.MmkvStore
import com.telrivik.xyax.utils.ProcessUtils
import com.telrivik.xyax.utils.WebViewUtils
import com.telrivik.xyax.utils.WxApiHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import analytics.Analytics

import strings.StringDecoder

import app.ui.Logger

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import sdk.ConfigBuilder
import sdk.ConfigItem
import sdk.SdkEnvironment
import sdk.UserDao

import settings.SdkSettings

class LaApplication : JisLApp() {

    /**
     * UserDao setup and initSdk run before super.attachBaseContext, so they must not use this
     * Context; MmkvStore is initialized only after the base context is attached.
     */
    public override fun attachBaseContext(base: Context?) {
        UserDao.setConfig(AppConfig.createConfigMap())
        initSdk()
        super.attachBaseContext(base)
        MmkvStore.initialize(this)
    }

    override fun onCreate() {
        super.onCreate()

        // instance is lateinit and set only here, so reading it earlier, including from
        // attachBaseContext, throws UninitializedPropertyAccessException.
        instance = this
        LRouter.init(this)

        WebViewUtils.setProcessDataSuffix(this)
        WxApiHelper.register()

        initRefreshLayout()
        setupExceptionHandler()

        // Other processes register no observer and so never send the foreground event.
        if (ProcessUtils.isMainProcess(this)) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        }
    }


    /**
     * SdkEnvironment.prepare runs before the config is built; the builder gets a zero timeout,
     * debug off and caching on, plus one ConfigItem, and UserDao.initialize receives it with
     * NullSettings.
     */
    fun initSdk() {
        SdkEnvironment.prepare()

        val builder = ConfigBuilder().apply {
            setTimeout(0L)
            setBaseUrl(StringDecoder.decode("", ""))
            setAppKey(StringDecoder.decode("", ""))
            setChannel(StringDecoder.decode("", ""))
            setTag("")
            setSecret(StringDecoder.decode("", ""))
            setDebug(false)
            setUserAgent(StringDecoder.decode("", ""))
            setCacheEnabled(true)
            setLanguage(StringDecoder.decode("", ""))
        }

        val item = ConfigItem().apply {
            setName(StringDecoder.decode("", ""))
            setValue(StringDecoder.decode("", ""))
            setType(StringDecoder.decode("", ""))
            setExtra(StringDecoder.decode("", ""))
        }

        builder.setItem(item)
        UserDao.initialize(builder, NullSettings())
    }



    /**
     * Inner class so it belongs to this application instance; lastStopTime stays 0 until the first
     * onStop, which suppresses the event on the first start.
     */
    inner class AppLifecycleObserver : DefaultLifecycleObserver {
        private var lastStopTime = 0L

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)

            Logger.ignore(StringDecoder.decode("", ""))

            // Returns before the time check when UserDao is not ready; lastStopTime keeps its old
            // value.
            if (!UserDao.isReady()) return

            // Back in the foreground after at least five seconds in the background.
            if (lastStopTime != 0L && System.currentTimeMillis() - lastStopTime >= 5000L && ActivityStack.topActivity !is SplashLaActivity) {

                // Example: stopped at 10000 ms and started at 16000 ms gives 6000, at least 5000,
                // so the event is sent; a start at 13000 ms gives 3000 and nothing is sent.
                Analytics.track(
                    StringDecoder.decode("", ""),
                    listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)

            Logger.ignore(StringDecoder.decode("", ""))

            // Recorded on every stop, whether or not UserDao is ready.
            lastStopTime = System.currentTimeMillis()
        }
    }

    companion object {
        lateinit var instance: LaApplication
        /**
         * Defaults to true and is separate from the SDK's setDebug(false) and from
         * NullSettings.isDebug.
         */
        private var debugMode = true

        fun isDebugMode(): Boolean = debugMode

        fun updateDebugMode(value: Boolean) {
            debugMode = value
        }
    }

    /**
     * Supplies an empty app id, version code 0, debug and logging off, and a no-op onInit.
     */
    class NullSettings : SdkSettings() {

        override fun getAppId(): String = ""
        override fun getVersionCode(): Int = 0
        override fun isDebug(): Boolean = false
        override fun onInit() {}
        override fun isLogEnabled(): Boolean = false
    }

    /**
     * The posted runLooperForever starts a nested Looper.loop inside the main thread's message
     * handling, so throwables from later main-thread messages are caught there; the default
     * handler covers other threads.
     */
    fun setupExceptionHandler() {
        Handler(Looper.getMainLooper()).post { runLooperForever() }
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handleUncaughtException(thread, throwable)
        }
    }

    private fun handleUncaughtException(thread: Thread, throwable: Throwable) {
        // Logging is moved onto the main thread via its looper.
        Handler(Looper.getMainLooper()).post { logException(throwable) }
    }

    // Keeps the main looper running after an exception instead of letting the app crash.
    private fun runLooperForever() {
        // After each caught throwable the message, or an empty string when null, is logged and the
        // loop is entered again, so this call never returns.
        while (true) {
            try {
                Looper.loop()
            } catch (t: Throwable) {
                Log.e(StringDecoder.decode("", ""), t.message ?: "")
            }
        }
    }

    private fun logException(throwable: Throwable) {
        // Any failure while logging is swallowed so the handler itself throws nothing.
        try {
            Log.e(StringDecoder.decode("", ""), throwable.message ?: "")
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Creators set here supply the default header and footer for SmartRefreshLayout instances.
     */
    fun initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(context, layout)
        }
    }

    private fun createRefreshHeader(
        context: Context,
        layout: RefreshLayout,
    ): RefreshHeader {
        return ClassicsHeader(context)
    }

    private fun createRefreshFooter(
        context: Context,
        layout: RefreshLayout
    ): RefreshFooter {
        // The footer's drawable size is set to 20.
        return ClassicsFooter(context).setDrawableSize(20.0f)
    }


}
