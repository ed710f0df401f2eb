package com.sq.module_common.bean

/**
 * The logged-in user's account: profile, coin and point balances, and prize counts.
 */
data class MyInfoBean(
    val id: Long,
    val name: String?,
    val avatar: String?,
    val phone: String?,
    val coin: String?,
    val point: String?,
    val createdPrizeNum: Int,
    val cardsNum: Int,
    val recycleCardNumForNewReg: Int,
    val recycleNum: Int,
    val isForceRecycleCard: Boolean
)
