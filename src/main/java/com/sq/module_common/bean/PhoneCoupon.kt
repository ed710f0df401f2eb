package com.sq.module_common.bean

/**
 * My phone-fee coupons and their total.
 */
data class PhoneCoupon(
    val list: List<Lists>,
    val totalAmount: String
)

/**
 * A phone-fee coupon: its amount and when it is valid; isUnlock 1 once it can be used.
 */
data class Lists(
    val amount: String,
    val validStartDay: String,
    val validEndDay: String,
    val isUnlock: Int?
)
