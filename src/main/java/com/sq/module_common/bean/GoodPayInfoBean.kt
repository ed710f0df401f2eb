package com.sq.module_common.bean

/**
 * The coin top-up page: my coins, the packages, the ways to pay and the agreement line (text with
 * its link).
 */
data class GoodPayInfoBean(
    val myCoin: String?,
    val text: String,
    val linkText: String,
    val link: String,
    val goods: List<GoodPayListBean>,
    val alipay: Alipay,
    val wxpay: Wxpay
)
