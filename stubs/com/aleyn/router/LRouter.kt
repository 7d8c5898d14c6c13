// Stand-in for the router library com.aleyn.router (LRouter), which no registry serves: the route
// table, the interceptors and the injectors that the project's generated classes register, and the
// navigation that starts a route's activity with its extras.
package com.aleyn.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.aleyn.router.core.LRouterInterceptor
import com.aleyn.router.core.Navigator
import com.aleyn.router.core.RouteMeta
import com.aleyn.router.inject.ILRouterGenerate

object LRouter {
    // The generated registration class of the app module, found by its kept class name.
    private const val GENERATED = "com.fendarel.LRouterGenerateImpl"

    private val routes = HashMap<String, RouteMeta>()
    private val interceptors = ArrayList<Pair<Byte, LRouterInterceptor>>()
    private var appContext: Context? = null

    // Loaded on first use: registers the route table and the interceptors, then runs the injectors.
    private val generated: ILRouterGenerate by lazy {
        (Class.forName(GENERATED).getDeclaredConstructor().newInstance() as ILRouterGenerate).also {
            it.initModuleRouter()
            it.registerAllInitializer()
            it.registerIntercept()
        }
    }

    fun init(context: Context) {
        appContext = context.applicationContext
        generated
    }

    fun build(path: String) = Navigator.Builder(path)

    @JvmStatic
    fun registerRoute(meta: RouteMeta) {
        routes[meta.path] = meta
    }

    // Higher priority first; equal priorities keep the order they were added in.
    @JvmStatic
    fun addInterceptor(priority: Byte, interceptor: LRouterInterceptor) {
        interceptors.add(priority to interceptor)
        interceptors.sortByDescending { it.first }
    }

    fun inject(target: Any) {
        generated.injectAutowired(target)
    }

    // Runs the interceptors, then starts the route's activity; false when nothing was started.
    internal fun navigate(start: Navigator, context: Context?): Boolean {
        generated
        var navigator = start
        for ((_, interceptor) in interceptors) {
            navigator = interceptor.intercept(navigator)
        }
        val meta = routes[navigator.path]
        if (meta == null) {
            Log.w("LRouter", "no route for path '${navigator.path}'")
            return false
        }
        val target = try {
            Class.forName(meta.className)
        } catch (e: ClassNotFoundException) {
            Log.w("LRouter", "route '${meta.path}' names no class: '${meta.className}'")
            return false
        }
        val from = context ?: appContext ?: return false
        val intent = Intent(from, target).putExtras(navigator.extras)
        val launcher = navigator.launcher
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
        }
        return true
    }
}
