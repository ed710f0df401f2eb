package com.sq.module_common.bean

/**
 * The postage of a delivery package.
 */
data class PostFeeBean(
    val postFee: String
)
