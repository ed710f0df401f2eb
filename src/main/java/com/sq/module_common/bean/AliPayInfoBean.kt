/*
 * Holds the server's reply to an Alipay order; getAliPayInfo publishes it and keeps its payId.
 */
package com.sq.module_common.bean

data class AliPayInfoBean(
    val chinaUmsPayResult: ChinaUmsPayResult,
    val payFrom: Int,
    val payId: String,
    val payStatus: Int,
    val payString: String,
    val payUrl: String,
    val type: String
)
