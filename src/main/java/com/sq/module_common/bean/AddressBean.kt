package com.sq.module_common.bean

/**
 * A delivery address of mine; isDefault 1 marks the default one.
 */
data class AddressBean(
    val postId: String,
    val postMan: String,
    val postPhone: String,
    val postAddress: String,
    val isDefault: Int
)
