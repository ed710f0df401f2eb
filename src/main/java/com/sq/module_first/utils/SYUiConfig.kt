package com.sq.module_first.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.sq.module_common.utils.kt.PRIVACY_AGREEMENT_URL
import com.sq.module_common.utils.kt.USER_AGREEMENT_URL

/**
 * The look of the one-key login page: its title, its button and the app's two agreements.
 */
object SYUiConfig {
    @JvmStatic
    fun getUIConfig(activity: Activity): ShanYanUIConfig {
        return ShanYanUIConfig.Builder()
            .setNavText("一键登录")
            .setLogBtnText("本机号码一键登录")
            .setAppPrivacyOne("用户协议", USER_AGREEMENT_URL)
            .setAppPrivacyTwo("隐私政策", PRIVACY_AGREEMENT_URL)
            .build()
    }
}
