package com.sq.module_common.bean

/**
 * A phone top-up of mine: the phone, the amount (goodsName), when, and its state.
 */
data class ChargeLisData(
    val phone: String,
    val createdTime: String,
    val goodsName: String,
    val status: Int
)
