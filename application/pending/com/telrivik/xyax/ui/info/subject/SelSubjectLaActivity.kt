package com.telrivik.xyax.ui.info.subject

import com.telrivik.xyax.base.BaseActivity

/**
 * Build-only placeholder: the router's injector for SelSubjectLaActivity (com/fendarel/LRouterGenerateImpl runs it) names
 * this class, whose file (src/main/java/.../ui/info/subject) is still on the pom's list of files that don't compile
 * yet. It holds only the members the injector sets. Deleted when that file joins the build.
 */
class SelSubjectLaActivity : BaseActivity() {
    private var notifyOnChange: Boolean = false

    fun setNotifyOnChange(value: Boolean) {
        notifyOnChange = value
    }
}
