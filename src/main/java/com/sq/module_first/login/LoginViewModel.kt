/*
 * Handles phone-code login and one-tap token login. getPhoneCode requests a code and, on success,
 * starts a 60-second countdown that is published through downTime. toLogin sends either phone and
 * code or a one-tap token; on success it stores the returned token, uid and phone, opens the main
 * screen, and closes both the auth page and the calling activity. startSYLogin themes the
 * OneKeyLoginManager page, opens it, and passes the token from a code-1000 result to toLogin.
 * loginJob holds the countdown coroutine so that onDestroy can cancel it.
 */
package com.sq.module_first.login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.LoginBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_first.utils.SYUiConfig
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@Singleton
class LoginViewModel(private val repository: AllRepository) : ViewModel() {
    /**
     * Only the latest countdown is referenced, because a new successful code request overwrites
     * this field.
     */
    var loginJob: Job? = null

    private val _downTime = MutableLiveData<Int>()

    val downTime: MutableLiveData<Int>
        get() = _downTime


    /**
     * 获取验证码
     */
    fun getPhoneCode(dialog: QMUITipDialog?, phone: String){
        handleRequest(repository.sendPhoneCode(phone),dialog,object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                downTime()
            }
        })
    }

    /**
     * 获取验证码倒计时
     */
    private fun downTime(){
        loginJob = viewModelScope.launch {
            // Emits 61 values, from 60 down to 0, one per second. Setting value directly works
            // here because viewModelScope runs on the main dispatcher.
            for (time in 60 downTo 0) {
                _downTime.value = time
                delay(1000)
            }
        }
    }

    fun onDestroy() {
        loginJob?.cancel()
    }


    /**
     * 登录
     */
    fun toLogin(mDialog: QMUITipDialog? = null, phone: String?, code: String?,syToken:String?,activity: Activity?){
        handleRequest(repository.toLogin(phone, code,syToken),mDialog,object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // The cast assumes the request delivers a LoginBean; any other type throws
                // ClassCastException.
                val bean = data as LoginBean
                // Saves token, uid (as text) and phone under fixed keys before leaving the screen.
                saveMMKVString(bean.token, "userToken")
                saveMMKVString(bean.uid.toString(), "userId")
                saveMMKVString(bean.phone, "userPhone")
                MyActivityUtils.toMainActivity(0)
                // The one-tap auth page is closed here as well, because this success path serves
                // both login routes.
                OneKeyLoginManager.getInstance().finishAuthActivity()
                activity?.finish()

            }
        })
    }

    fun startSYLogin(activity: Activity?) {
        val instance = OneKeyLoginManager.getInstance()
        // Throws if activity is null, before the auth page is opened.
        instance.setAuthThemeConfig(SYUiConfig.getUIConfig(activity!!))
        // The OpenLoginAuthListener result is ignored; only the trailing callback drives login.
        OneKeyLoginManager.getInstance().openLoginAuth(false, OpenLoginAuthListener { code, result -> }) { code, result ->
            if (code == 1000) {
                try {
                    val json = JSONObject(result)
                    val token = json.optString("token")
                    // No dialog is passed, so mDialog takes its null default.
                    toLogin(phone = null, code = null, syToken = token,activity=activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
