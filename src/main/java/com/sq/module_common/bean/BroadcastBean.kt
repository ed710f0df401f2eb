package com.sq.module_common.bean

/**
 * A winner: who opened which product, of which level, from a box at which price.
 */
data class BroadcastBean(
    val userName: String,
    val userAvatar: String,
    val productName: String,
    val productCoverPic: String,
    val productLevelName: String,
    val price: String,
    val original: String
)
