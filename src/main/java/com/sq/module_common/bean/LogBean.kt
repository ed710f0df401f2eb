package com.sq.module_common.bean

/**
 * One change of my coins or points: what it was for, by how much (signed), and when.
 */
data class LogBean(
    val desc: String,
    val amount: String,
    val time: String
)
