package com.sq.module_common.bean

/**
 * ums统一支付请求结果
 */
data class ChinaUmsPayResult(
    val appPayRequest: AppPayRequest,//发起支付请求的参数
    val errCode: String,//错误码
    val merName: String,//商户名称
    val merOrderId: String,//下单生成的订单编号
    val mid: String,//商户号
    val responseTimestamp: String,//响应时间戳
    val targetSys: String,//目标系统标识
    val tid: String,//终端号
    val totalAmount: Int//订单金额
)
