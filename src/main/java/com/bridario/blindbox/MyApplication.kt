/*
 * Prepares process-wide state before any screen runs: MultiDex is installed in attachBaseContext,
 * then onCreate starts MMKV, sets up ARouter and stores fixed configuration strings that other
 * screens read back by key.
 */
package com.bridario.blindbox

import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.sq.module_common.utils.kt.saveMMKVString
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
open class MyApplication : Hilt_MyApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        initARouter()
        saveMMKVString("YOUR_BUGLY_APP_ID", "bugly_id")
        // The second argument is the key; SplashActivity.initSy reads "sy_app_id" back with
        // getMMKVString.
        saveMMKVString("YOUR_SHANYAN_APP_ID", "sy_app_id")
        saveMMKVString("yingyongbao", "appChannel")
        saveMMKVString("80001", "appCode")
        saveMMKVString("YOUR_TTAD_APP_ID", "ttad_appid")
    }


    private fun initARouter() {
        // Log and debug modes are switched on only in debug builds, before ARouter.init.
        if (AppUtils.isAppDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

}
