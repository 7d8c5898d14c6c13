/*
 * Reads the app's own package metadata and the current process name from a Context. The methods
 * share no state and can be called in any order.
 */
package com.telrivik.xyax.utils

import android.app.ActivityManager
import android.content.Context

/**
 * App信息工具类
 */
object AppInfoUtils {

    /**
     * 获取应用程序版本号
     *
     * @param context 上下文
     * @return 返回应用程序的版本号
     */
    fun getVersionCode(context: Context): Int {
        return try {
            // Flag 0 asks for basic package info. Any exception makes the result 0, so a failed
            // lookup cannot be told apart from a real version code of 0.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 获取应用程序版本名称
     *
     * @param context 上下文
     * @return 返回应用程序的版本名称
     */
    fun getVersionName(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName!!
    }

    /**
     * 获取当前进程名
     */
    fun getProcessName(context: Context): String {
        val am = context.getSystemService(strings.StringDecoder.decode("", "")) as ActivityManager
        // Finds this process by comparing each running process's pid with myPid(). Returns an
        // empty string when nothing matches.
        for (procInfo in am.runningAppProcesses) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName
            }
        }
        return ""
    }

}
