package com.sq.module_common.bean

/**
 * The sign-in calendar: whether today is signed, and one row per day of the cycle.
 */
data class MySignBean(
    val isSignToday: Boolean,
    val signRows: MutableList<SignRow>
)

/**
 * One day of the sign-in cycle: its label, its reward and whether it is signed.
 */
data class SignRow(
    val dayName: String?,
    val rewardName: String?,
    val isSign: Boolean
)
