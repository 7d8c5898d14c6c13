/*
 * Base activity that hides the soft keyboard on touches outside the focused view, restyles the
 * system bars after every setContentView, and forwards main-thread EventBus events to an
 * overridable hook. onCreate injects through LRouter, registers with EventBusUtils and adds itself
 * to ActivityStack, and onDestroy undoes the last two, so subclasses must call super to keep them
 * paired.
 */
package com.telrivik.xyax.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.aleyn.router.LRouter
import com.gyf.immersionbar.ImmersionBar
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.utils.ActivityStack
import com.telrivik.xyax.utils.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.ViewUtils.hideKeyboardIfOutside

open class BaseActivity : AppCompatActivity() {

    /**
     * Checks only on ACTION_DOWN while some view holds focus, and runs before super, so the touch
     * is still dispatched normally after the keyboard check.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && currentFocus != null && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { view ->
                view.hideKeyboardIfOutside(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun initImmersionBar() {
        setupImmersionBar()
    }

    /**
     * Subclasses override this to change the bar styling, and it runs again on each setContentView
     * call.
     */
    open fun setupImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
    }

    fun getRootView(): ViewGroup {
        return window.decorView as ViewGroup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LRouter.inject(this)
        EventBusUtils.register(this)
        ActivityStack.addActivity(this)
    }

    // 重写 onDestroy 以注销事件总线
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        ActivityStack.removeActivity(this)
    }

    // 空实现接收事件的方法
    open fun onEventReceived(event: Event) {
        // 子类重写此方法
    }

    /**
     * Receives posted Event objects on the main thread and hands them to onEventReceived, so
     * subclasses override the hook instead of declaring their own subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        onEventReceived(event)
    }

    /**
     * Without setIntent, getIntent would keep returning the intent the activity was first started
     * with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 更新传入的Intent
        setIntent(intent)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initImmersionBar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        initImmersionBar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        initImmersionBar()
    }
}
