package com.telrivik.xyax

import org.robolectric.RuntimeEnvironment

/**
 * Starts LaApplication on Robolectric's context as far as it goes: its onCreate stops at a hidden
 * string (a system service asked for by a hidden name) after it has set up what the screens use.
 * The stop goes to onStop.
 */
fun startAppUpToItsStop(onStop: (Throwable) -> Unit = {}): LaApplication {
    val application = LaApplication()
    application.attachBaseContext(RuntimeEnvironment.getApplication())
    runCatching { application.onCreate() }.onFailure(onStop)
    return application
}
