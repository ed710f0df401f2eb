package com.sq.module_common.bean

/**
 * The app's start settings from the backend, cached by the splash screen.
 */
data class InitData(
    val isAudit: Boolean,
    val countDownText: String?,
    val countDownSwitch: Boolean,
    val deliveryDes: String?,
    val predictMaxIncome: String?,
    val myBoxNotice: String?,
    val myDeliverNotice: String?,
    val noticeText: String?,
    val percentDesc: String?,
    val isShowUseNotice: Boolean,
    val isShowDiscount: Boolean,
    val myDeliverTips: String?,
    val videoLink: String?,
    val isShowReward: Boolean,
    val cardsDescribe: String?
)
