package com.sq.module_common.bean

/**
 * The shipping of an order: the courier, the tracking number and its steps, newest first.
 */
data class DeliveryInfo(
    val delivery: List<Delivery>,
    val expressCompany: String,
    val expressNo: String
)

/**
 * One tracking step: what happened, and when.
 */
data class Delivery(
    val context: String,
    val time: String
)
