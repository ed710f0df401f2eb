/*
 * Splash screen that holds back SDK startup until privacy consent. If "showPrivacyDialog" is
 * false, it shows the protocol dialog and waits for an EnterAppEvent on EventBus. Otherwise it
 * starts the web view, picker, Retrofit, one-key login, push, crash reporting and device ID
 * helpers at once, then asks the view model for init data. The event path does the same setup and
 * also records the IMEI and OAID before requesting init data.
 */
package com.bridario.blindbox

import androidx.lifecycle.ViewModelProvider
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.bridario.module_common.net.RetrofitManager
import com.sq.module_common.FirstApplication
import com.sq.module_common.dialogfragment.UserProtocolDialogFragment
import com.sq.module_common.event.EnterAppEvent
import com.sq.module_common.utils.java.HandleWebViewUtils
import com.sq.module_common.utils.kt.getBaseUrl
import com.sq.module_common.utils.kt.getMMKVBool
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_common.utils.kt.PickerSelectUtil
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun initView() {
        // Registration comes before the dialog is shown so that enterAppEvent can receive the
        // event the dialog's flow posts.
        EventBus.getDefault().register(this)
        hideToolBar()
        // False means consent has not been recorded yet, so all SDK setup is deferred to
        // enterAppEvent.
        if (!getMMKVBool("showPrivacyDialog")) {
            UserProtocolDialogFragment().show(fragmentManager, "")
        } else {
            HandleWebViewUtils.init(this)
            PickerSelectUtil.initPickView(this)
            RetrofitManager.init(getBaseUrl())
            // Reads the "sy_app_id" value that MyApplication.onCreate stored.
            initSy()
            initJPush()
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", AppUtils.isAppDebug())
            DeviceIdentifier.register(FirstApplication.application)
            // This branch requests init data without storing the IMEI or submitting the OAID,
            // unlike the event path.
            mViewModel.getInitData(this)
        }
    }

    override fun initViewModel(): SplashViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.activity_splash
    }


    override fun initRequest() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun enterAppEvent(enterAppEvent: EnterAppEvent?) {
        HandleWebViewUtils.init(this)
        PickerSelectUtil.initPickView(this)
        RetrofitManager.init(getBaseUrl())
        initSy()
        initJPush()
        DeviceIdentifier.register(FirstApplication.application)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", AppUtils.isAppDebug())
        saveMMKVString(DeviceIdentifier.getIMEI(this), "IMEI_ORIGIN")
        // When OAID is supported, submitOaId waits for the asynchronous result. A null result
        // still submits, but onOAIDGetError submits nothing.
        if (DeviceID.supportedOAID(this)) {
            DeviceID.getOAID(this, object : IGetter {
                override fun onOAIDGetComplete(s: String?) {
                    if (s != null) {
                        saveMMKVString(s, "oa_id")
                    }
                    mViewModel.submitOaId()
                }

                override fun onOAIDGetError(e: Exception) {
                }
            })
        } else {
            mViewModel.submitOaId()
        }
        // Called at once, without waiting for the OAID callback, so the two requests may finish in
        // either order.
        mViewModel.getInitData(this)
    }

    private fun initSy() {
        OneKeyLoginManager.getInstance().setDebug(AppUtils.isAppDebug())
        OneKeyLoginManager.getInstance().init(
            FirstApplication.application, getMMKVString("sy_app_id"),
            object : InitListener {
                // Phone info is requested whatever code or result the init reports.
                override fun getInitStatus(code: Int, result: String?) {
                    getSyPhoneInfo()
                }
            })
    }


    /**
     * Kept as one field so every getPhoneInfo call reuses the same listener, which ignores the
     * status it gets.
     */
    private var phoneInfoListener: GetPhoneInfoListener = object : GetPhoneInfoListener {
        override fun getPhoneInfoStatus(code: Int, result: String) {
        }
    }

    private fun getSyPhoneInfo() {
        OneKeyLoginManager.getInstance().getPhoneInfo(phoneInfoListener)
    }


    private fun initJPush() {
        // Collection permission is granted before JPushInterface.init, and only on paths that
        // follow consent.
        JCollectionAuth.setAuth(this, true)
        JPushInterface.setDebugMode(AppUtils.isAppDebug())
        JPushInterface.init(FirstApplication.application)
        JPushInterface.setSmartPushEnable(this, true)
    }

    override fun initLiveData() {
    }
}
