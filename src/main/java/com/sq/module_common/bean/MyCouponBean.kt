package com.sq.module_common.bean

/**
 * A coupon of mine: it takes amount off a purchase of at least fullAmount, until validEndDay.
 */
data class MyCouponBean(
    val id: Int,
    val name: String,
    val amount: String,
    val fullAmount: String,
    val validEndDay: String
)
