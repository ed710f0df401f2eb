package com.sq.module_common.utils.kt

import com.blankj.utilcode.util.ToastUtils
import com.sq.module_common.FirstApplication
import com.sq.module_common.R

/**
 * The backend's address, from the base_url setting; it ends with "/".
 */
fun getBaseUrl(): String {
    return FirstApplication.application.getString(R.string.base_url)
}

fun toastMSG(msg: String) {
    ToastUtils.showLong(msg)
}
