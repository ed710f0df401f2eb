/*
 * Pairs a fixed name with an isDefault integer that, being var, can be changed after construction.
 */
package com.sq.module_common.bean

data class ChooseData(
    val name: String,
    var isDefault: Int
)
