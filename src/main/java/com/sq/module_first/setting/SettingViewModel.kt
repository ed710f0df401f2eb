package com.sq.module_first.setting

import androidx.lifecycle.ViewModel
import com.sq.module_common.event.LoginOutEvent
import com.sq.module_common.utils.kt.saveMMKVString
import org.greenrobot.eventbus.EventBus

class SettingViewModel : ViewModel() {

    /**
     * Forgets the logged-in user and tells the screens that show the account.
     */
    fun logout() {
        saveMMKVString("", "userToken")
        saveMMKVString("", "userId")
        saveMMKVString("", "userPhone")
        EventBus.getDefault().post(LoginOutEvent())
    }
}
