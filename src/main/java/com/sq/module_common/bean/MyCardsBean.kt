/*
 * Holds one card record as plain values, with dates and money amounts kept as strings rather than
 * parsed types.
 */
package com.sq.module_common.bean

/**
 * Only selected can change after construction; it defaults to false but is nullable, like prizeId.
 */
data class MyCardsBean(
    val createdTime: String,
    val id: Int,
    val isUse: Int,
    val percent: String,
    val prizeId: Int?,
    val type: Int,
    val uid: Int,
    val updatedTime: String,
    val validateEnd: String,
    val validateStart: String,
    val name:String,
    val link:String,
    val describe:String,
    val validDaysDesc:String,
    var selected:Boolean?=false,
    val amount:String,//体验金金额
    val minCost:String,//消费金额
    val validEndTime:String
)
