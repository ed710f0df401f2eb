/*
 * Top-level page addresses, each made by appending an h5 path to getBaseUrl(). Kotlin sets them up
 * once, when this file's class is first loaded, so a base URL that changes later is not picked up.
 * Values ending in "?uid=" need the user id appended by the caller. ONLINE_SERVICE is a var, so it
 * can be reassigned at runtime.
 */
package com.sq.module_common.utils.kt

// 用户协议
val USER_AGREEMENT_URL = getBaseUrl() + "h5/userAgreement"

// 隐私协议
val PRIVACY_AGREEMENT_URL = getBaseUrl() + "h5/privacyAgreement"

//支付VIP 购买
val PAY_VIP_URL = getBaseUrl() + "h5/pay?uid="

// 分享
val SHARE_URL = getBaseUrl() + "h5/share"

// 常用问题
val QUESTION_URL = getBaseUrl() + "h5/normalQuestion"

// 自助退款
val SELF_HELP_REFUND_URL = getBaseUrl() + "h5/selfHelpRefund"

// 在线客服
var ONLINE_SERVICE = getBaseUrl() + "h5/onlineService?uid="

// 分享
val WX_SHARE_URL = getBaseUrl() + "h5/share"

// 玩法介绍
val PLAY_INTRODUCE_URL = getBaseUrl() + "h5/playIntroduce"

// 新手帮助
val NOVICE_HELP_URL = getBaseUrl() + "h5/noviceHelp"

// 购买须知
val BUY_NOTICE_URL = getBaseUrl() + "h5/buyersNotice"

// 盲盒须知
val BOX_RULE_URL = getBaseUrl() + "h5/boxRule"

// 话费规则
val PHONE_FREE_URL = getBaseUrl() + "h5/phoneFeeRule"

// 转盘规则
val TURNTABLE_URL = getBaseUrl() + "h5/turntable"

/**
 * Follows the same pattern with no query suffix, so the string is used as it is.
 */
val BUFF_URL = getBaseUrl() + "h5/buff"

// 订单支付服务协议
val Pay_Service_Agreement = getBaseUrl() + "h5/payServiceAgreement"

//支付等待页
val Pay_Waiting = getBaseUrl() + "h5/payWaiting"
