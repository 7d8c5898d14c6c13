/*
 * Two independent boolean flags, both false unless set at construction.
 */
package com.telrivik.xyax.entity

data class PermissionGrantEntity(
    val isAllGranted: Boolean = false,
    val isNeverAskAgain: Boolean = false
)
