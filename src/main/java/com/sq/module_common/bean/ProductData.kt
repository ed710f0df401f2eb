package com.sq.module_common.bean

/**
 * A product in a list: its picture, price and the boxes that hold it.
 */
data class ProductData(
    val id: Int,
    val name: String,
    val coverPic: String,
    val price: String
)
