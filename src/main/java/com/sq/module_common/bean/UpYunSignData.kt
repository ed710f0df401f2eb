package com.sq.module_common.bean

/**
 * The server's signature of an upload: its policy, operator and sign, and the folder it lands in.
 */
data class UpYunSignData(
    val policy: String,
    val operator: String,
    val sign: String,
    val dir: String
)
