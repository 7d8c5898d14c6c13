/*
 * A subject together with its nested child subjects.
 */
package com.telrivik.xyax.entity

data class SubjectEntity (
    val id:Int? = null,
    val name:String? = null,
    val children: List<SubSubjectEntity>? = null
)
