/*
 * Groups RewardListBean entries with their rule text, link and today's consumption total.
 */
package com.sq.module_common.bean

data class MyRewardBean(
    val consumeAmountToday: String,
    val link: String,
    val reward: List<RewardListBean>,
    val rule: String,
    val type: String
)
