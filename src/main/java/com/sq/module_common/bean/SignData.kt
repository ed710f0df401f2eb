package com.sq.module_common.bean

/**
 * What a sign-in won: a coupon, and recycle cards.
 */
data class SignData(
    val deductCoupon: DeductCoupon?,
    val recycleCard: RecycleCard?
)
