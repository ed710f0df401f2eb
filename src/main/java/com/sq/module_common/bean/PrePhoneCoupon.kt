package com.sq.module_common.bean

/**
 * The phone-fee offer: the top-up amounts to choose from, whether I hold phone-fee coupons, the
 * coin package that unlocks them, and the rules.
 */
data class PrePhoneCoupon(
    val chargeList: MutableList<Charge>,
    val hasPhoneCoupon: Boolean,
    val coinGoods: GoodPayListBean,
    val rule: String,
    val tips: String
)

/**
 * A phone top-up amount; isDefault 1 marks the chosen one.
 */
data class Charge(
    val id: Int,
    val realAmount: String,
    var isDefault: Int
)
