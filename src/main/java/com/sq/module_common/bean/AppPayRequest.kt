/*
 * Groups nine string fields into one immutable value. The field named package is escaped because
 * package is a reserved Kotlin keyword.
 */
package com.sq.module_common.bean

data class AppPayRequest(val appScheme: String,
                         val minipath: String,
                         val miniuser: String,
                         val msgType: String,
                         val noncestr: String,
                         val `package`: String,
                         val prepayid: String,
                         val sign: String,
                         val timestamp: String
)
