package com.telrivik.xyax.utils

/** The configuration that LaApplication hands to the SDK before it starts. */
object AppConfig {

    // The SDK's configuration keys are hidden like the rest of its set-up: the map starts empty.
    fun createConfigMap(): MutableMap<String, Any?> = HashMap()
}
