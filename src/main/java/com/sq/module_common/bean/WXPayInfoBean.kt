package com.sq.module_common.bean

/**
 * A WeChat order: its pay id, its state, and what the WeChat app needs to pay it.
 */
data class WXPayInfoBean(
    val params: WXPayParams,
    val payId: String,
    val payStatus: Int
)
