package com.sq.module_common.bean

/**
 * A product I exchanged for points: its state (0 to ship, then shipped) and courier.
 */
data class MyPointProduct(
    val id: Int,
    val name: String,
    val coverPic: String,
    val price: String,
    val expressCompany: String?,
    val status: Int
)
