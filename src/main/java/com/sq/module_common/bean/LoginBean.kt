package com.sq.module_common.bean

/**
 * A logged-in user: the token that later requests carry, the user's id and phone.
 */
data class LoginBean(
    val token: String,
    val uid: Long,
    val phone: String
)
