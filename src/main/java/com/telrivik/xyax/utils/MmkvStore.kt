/*
 * Wraps the process-wide default MMKV key-value store in one object. initialize has to run before
 * the first getMmkv, because the lazy instance calls MMKV.defaultMMKV on first access and then
 * keeps it. put chooses an encode overload from the runtime type of the value. Each getter reads
 * one type and returns the caller's default when the key is absent.
 */
package com.telrivik.xyax.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {

    // 懒加载 MMKV 实例
    private val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }

    // 初始化 MMKV，返回其根目录
    fun initialize(context: Context): String {
        return MMKV.initialize(context)
    }

    // 获取 MMKV 实例
    fun getMmkv(): MMKV {
        return mmkvLazy.value
    }

    // 通用存值方法，支持多种类型
    fun put(key: String, value: Any?): Boolean {
        // The stored type follows the runtime type: put("k", 5) writes an Int that getInt reads,
        // while put("k", 5L) writes a Long that needs getLong.
        return when (value) {
            is String -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is Float -> getMmkv().encode(key, value)
            is Long -> getMmkv().encode(key, value)
            is Int -> getMmkv().encode(key, value)
            is Double -> getMmkv().encode(key, value)
            is Parcelable -> getMmkv().encode(key, value)
            // null deletes the key and reports true; types not listed store nothing and return
            // false.
            null -> { getMmkv().removeValueForKey(key); true }
            else -> false
        }
    }

    // 获取字符串
    fun getString(key: String, defaultValue: String): String? {
        // The return type stays nullable even though a default is passed, so callers must still
        // handle null.
        return getMmkv().decodeString(key, defaultValue)
    }

    // 获取布尔值
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getMmkv().decodeBool(key, defaultValue)
    }

    // 获取整数
    fun getInt(key: String, defaultValue: Int): Int {
        return getMmkv().decodeInt(key, defaultValue)
    }

    // 获取长整型
    fun getLong(key: String, defaultValue: Long): Long {
        return getMmkv().decodeLong(key, defaultValue)
    }

    // 获取序列化对象
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return getMmkv().decodeParcelable(key, clazz)
    }

}
