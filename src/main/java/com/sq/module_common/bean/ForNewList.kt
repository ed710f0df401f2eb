/*
 * Immutable value record bundling a banner picture string, integer id, bought flag and type name.
 */
package com.sq.module_common.bean

data class ForNewList(
    val bannerPic: String,
    val id: Int,
    val isBought: Boolean,
    val typeName: String
)
