package com.sq.module_common.bean

/**
 * A product of the shop page: its price in money and in points, and its pictures.
 */
data class ShopProductBean(
    val id: Int,
    val name: String,
    val price: String,
    val needPoint: String,
    val coverPic: String,
    val introPics: List<String>
)
