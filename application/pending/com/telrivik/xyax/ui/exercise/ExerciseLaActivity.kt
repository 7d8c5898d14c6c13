package com.telrivik.xyax.ui.exercise

import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.ChapterEntity

/**
 * Build-only placeholder: the router's injector for ExerciseLaActivity (com/fendarel/LRouterGenerateImpl runs it) names
 * this class, whose file (src/main/java/.../ui/exercise) is still on the pom's list of files that don't compile
 * yet. It holds only the members the injector sets. Deleted when that file joins the build.
 */
class ExerciseLaActivity : BaseActivity() {
    var chapter: ChapterEntity? = null
}
