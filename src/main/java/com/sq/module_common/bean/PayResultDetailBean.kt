package com.sq.module_common.bean

/**
 * The state of a payment: status 12 is paid; a paid box order carries the prizes it drew.
 */
data class PayResultDetailBean(
    val status: Int?,
    val prizes: List<Prize>
)

/**
 * A prize drawn from a box: what it is and the coins it recycles for.
 */
data class Prize(
    val id: Int,
    val productName: String,
    val productCoverPic: String,
    val canRecycleCoin: String
)
