package com.telrivik.xyax.ui.news

import com.telrivik.xyax.base.BaseActivity

/**
 * Build-only placeholder: the router's injector for NewsDetailLaActivity (com/fendarel/LRouterGenerateImpl runs it) names
 * this class, whose file (src/main/java/.../ui/news) is still on the pom's list of files that don't compile
 * yet. It holds only the members the injector sets. Deleted when that file joins the build.
 */
class NewsDetailLaActivity : BaseActivity() {
    var newsId: Int? = null
}
