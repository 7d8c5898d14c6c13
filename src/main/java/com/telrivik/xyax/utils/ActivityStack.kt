/*
 * Keeps one process-wide list of added activities in insertion order, with the newest last.
 */
package com.telrivik.xyax.utils

import android.app.Activity

object ActivityStack {
    private var activityStack: MutableList<Activity> = ArrayList()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * last() throws NoSuchElementException on an empty list, so read this only after addActivity.
     */
    val topActivity: Activity
        get() = activityStack.last()

    fun removeActivity(activity: Activity) {
        if (activityStack.isNotEmpty() && activityStack.contains(activity)) {
            activityStack.remove(activity)
        }
    }
}
