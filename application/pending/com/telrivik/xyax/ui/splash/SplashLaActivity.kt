package com.telrivik.xyax.ui.splash

import android.app.Activity

/**
 * Build-only placeholder: LaApplication names SplashLaActivity, whose file (src/main/java/.../ui/splash)
 * is still on the pom's list of files that don't compile yet. Deleted when that file joins the build.
 */
class SplashLaActivity : Activity()
