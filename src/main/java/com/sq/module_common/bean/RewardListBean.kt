/*
 * Describes one reward entry, with num and validDays as integers and money as strings.
 */
package com.sq.module_common.bean

data class RewardListBean(
    val amount: String,
    val des: String,
    val minCost: String,
    val num: Int,
    val title: String,
    val validDays: Int
)
