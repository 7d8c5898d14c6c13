package com.telrivik.xyax.ui.resource.view

import com.telrivik.xyax.base.BaseActivity

/**
 * Build-only placeholder: the router's injector for PdfPRActivity (com/fendarel/LRouterGenerateImpl runs it) names
 * this class, whose file (src/main/java/.../ui/resource/view) is still on the pom's list of files that don't compile
 * yet. It holds only the members the injector sets. Deleted when that file joins the build.
 */
class PdfPRActivity : BaseActivity() {
    var pdfUrl: String? = null

    var pdfTitle: String? = null
}
