// Stand-in for LRouter's generated-registration interface (com.aleyn.router, not served), which
// com.fendarel.LRouterGenerateImpl implements and LRouter loads by class name.
package com.aleyn.router.inject

interface ILRouterGenerate {
    fun initModuleRouter()

    fun injectAutowired(injectTarget: Any)

    fun registerAllInitializer()

    fun registerIntercept()
}
