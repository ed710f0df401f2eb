package com.sq.module_common.bean

/**
 * A box in a list: its price in coins (amount), the value range of its products and some of
 * their photos.
 */
data class BoxData(
    val id: Int,
    val name: String,
    val amount: String,
    val productMinPrice: String,
    val productMaxPrice: String,
    val productNum: Int,
    val photos: List<String>?
)
