/*
 * Base fragment that runs the subclass's loadData at most once per instance and forwards
 * main-thread EventBus events to onEventReceived. It registers with EventBusUtils in onCreate and
 * unregisters in onDestroy.
 */
package com.telrivik.xyax.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.utils.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {
    /**
     * Set only after loadData returns, so a loadData that throws leaves it false, and the next
     * onViewCreated or onResume tries again.
     */
    private var isLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldLazyLoad()) {
            loadDataIfNeeded()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus事件
        EventBusUtils.register(this)
    }

    // 子类可重写该方法来决定使用哪种加载策略
    open fun shouldLazyLoad(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * 检查是否需要加载数据并执行加载
     */
    fun loadDataIfNeeded() {
        if (!isLoaded) {
            loadData()
            isLoaded = true
        }
    }

    // 预加载数据的抽象方法，由子类实现
    abstract fun loadData()

    /**
     * With the default shouldLazyLoad of false, the first resume triggers loadData, and later
     * resumes are skipped by isLoaded.
     */
    override fun onResume() {
        super.onResume()
        loadDataIfNeeded()
    }

    // 空实现接收事件的方法
    open fun onEventReceived(event: Event) {
        // 子类重写此方法
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        onEventReceived(event)
    }
}
