// Stand-in for LRouter's route table entry (com.aleyn.router, not served): a path and the class it opens.
package com.aleyn.router.core

@Suppress("UNUSED_PARAMETER")
class RouteMeta(val path: String, description: String, type: Int, val className: String)
