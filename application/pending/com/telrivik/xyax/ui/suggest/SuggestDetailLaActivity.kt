package com.telrivik.xyax.ui.suggest

import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.SuggestEntity

/**
 * Build-only placeholder: the router's injector for SuggestDetailLaActivity (com/fendarel/LRouterGenerateImpl runs it) names
 * this class, whose file (src/main/java/.../ui/suggest) is still on the pom's list of files that don't compile
 * yet. It holds only the members the injector sets. Deleted when that file joins the build.
 */
class SuggestDetailLaActivity : BaseActivity() {
    var suggestEntity: SuggestEntity? = null
}
