/*
 * Keeps the Map<String, String> type through generic erasure so that Gson can decode it.
 */
package com.telrivik.xyax.viewmodel

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
