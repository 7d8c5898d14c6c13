// Stand-in for LRouter's interceptor (com.aleyn.router, not served): sees each navigation before it
// starts and returns it, or a rewritten one (Navigator.newBuilder().replaceUrl(...).build()).
package com.aleyn.router.core

interface LRouterInterceptor {
    fun intercept(chain: Navigator): Navigator
}
