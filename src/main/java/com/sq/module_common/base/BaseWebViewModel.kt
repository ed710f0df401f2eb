/*
 * Sends payment and VIP trial requests for a web page screen through AllRepository and publishes
 * the server replies as LiveData that the screen observes. Each order call casts its reply to the
 * matching bean, publishes it, and keeps the bean's payId in mPayId and in MMKV storage.
 * aliPayResult reports to the server against that kept id, so it only makes sense after
 * getAliPayInfo has succeeded. applyVipTry chains into getMyInfo, which caches the user's name and
 * avatar and then finishes the activity. Every callback here overrides only onSuccess.
 */
package com.sq.module_common.base

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sq.module_common.bean.AliPayInfoBean
import com.sq.module_common.bean.MyInfoBean
import com.sq.module_common.bean.PayResultDetailBean
import com.sq.module_common.bean.WXPayInfoBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_common.utils.kt.toastMSG
import javax.inject.Singleton

@Singleton
class BaseWebViewModel(
    private val repository: AllRepository
) : ViewModel() {

    private val _aliPayBean = MutableLiveData<AliPayInfoBean>()
    val aliPayBean = _aliPayBean


    private val _payResultDetailBean = MutableLiveData<PayResultDetailBean>()
    val payResultDetailBean = _payResultDetailBean

    private val _wxPayBean = MutableLiveData<WXPayInfoBean>()
    val wxPayBean = _wxPayBean

    /**
     * Holds the payId of whichever Alipay or WeChat order reply arrived last. It stays empty until
     * one of those replies arrives.
     */
    private var mPayId = ""

    /**
     * An Alipay order for the page's goods (payFrom 1, paid by the app); its observer starts the
     * payment, and the id is kept for the result report.
     */
    fun getAliPayInfo(goodId: String) {
        repository.aliPay(goodId, 1, "app").handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // The cast throws ClassCastException if the reply is not an AliPayInfoBean.
                // Setting value this way must happen on the main thread.
                _aliPayBean.value = data as AliPayInfoBean
                mPayId = data.payId
                // Both order flows write under this same key, so a later WeChat order replaces the
                // id of an Alipay order.
                saveMMKVString(mPayId, "wx_pay_id")
            }
        })
    }

    /**
     * Refreshes the user that the other screens show, then leaves the page.
     */
    private fun getMyInfo(activity: Activity) {
        repository.getMyInfo(null).handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                saveMMKVString((data as MyInfoBean).name, "user_name")
                saveMMKVString(data.avatar, "user_photo")
                activity.finish()
            }
        })
    }

    /**
     * Requests a VIP trial and reloads the profile only if that request succeeds. The reload then
     * closes the activity.
     */
    fun applyVipTry(activity: Activity) {
        repository.applyVipTry().handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                getMyInfo(activity)
            }
        })
    }

    fun getResultByPayId(payId: String) {
        handleRequest(
            repository.getResultByPayId(payId),
            null,
            object :
                NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    // The cast throws if the reply is not a PayResultDetailBean. Observers of
                    // payResultDetailBean receive the detail for the payId that was passed in.
                    _payResultDetailBean.value = data as PayResultDetailBean

                }
            })
    }

    /**
     * Reports the Alipay client result of the kept order; once the server takes it, the page closes.
     */
    fun aliPayResult(activity: Activity, resultString: String) {
        repository.alipaySyncNotice(mPayId, resultString).handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                toastMSG("支付成功")
                activity.finish()
            }
        })
    }

    fun getWXPayInfo(goodId: String) {
        repository.wxPay(goodId, 1, "app").handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                _wxPayBean.value = data as WXPayInfoBean
                mPayId = data.payId
                saveMMKVString(mPayId, "wx_pay_id")
            }
        })
    }
}
