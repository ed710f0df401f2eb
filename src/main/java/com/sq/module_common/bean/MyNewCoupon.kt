/*
 * Holds one coupon record; amount and validDays are integers while minCost stays a string.
 */
package com.sq.module_common.bean

data class MyNewCoupon(
    val amount: Int,
    val boxId: Int,
    val id: Int,
    val isUse: Int,
    val minCost: String,
    val name: String,
    val tag: String,
    val type: Int,
    val validDays: Int,
    val validDaysDesc: String
)
