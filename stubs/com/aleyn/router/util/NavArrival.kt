// Stand-in for LRouter's navArrival helper (com.aleyn.router, not served): navigates from the context
// given to LRouter.init and runs the block once the route's activity was started.
package com.aleyn.router.util

import com.aleyn.router.core.Navigator

fun Navigator.Builder.navArrival(arrival: () -> Unit) {
    if (navigate()) arrival()
}
