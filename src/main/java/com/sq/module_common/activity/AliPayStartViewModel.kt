/*
 * Holds payment state for a payment screen as LiveData: Alipay order info, WeChat Pay order info
 * and a payment result detail. The result lookup asks the repository for a result by pay id, runs
 * it through handleRequest and publishes the returned detail to payResultDetailBean for observers.
 */
package com.sq.module_common.activity

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sq.module_common.bean.AliPayInfoBean
import com.sq.module_common.bean.PayResultDetailBean
import com.sq.module_common.bean.WXPayInfoBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import javax.inject.Singleton

@Singleton
class AliPayStartViewModel(private val repository: AllRepository) : ViewModel() {

    /**
     * Each public property refers to the same object as its private backing holder, so writers and
     * observers share one value.
     */
    private val _aliPayBean = MutableLiveData<AliPayInfoBean>()
    val aliPayBean: MutableLiveData<AliPayInfoBean> = _aliPayBean

    private val _payResultDetailBean = MutableLiveData<PayResultDetailBean>()
    val payResultDetailBean: MutableLiveData<PayResultDetailBean> = _payResultDetailBean

    private val _wxPayBean = MutableLiveData<WXPayInfoBean>()
    val wxPayBean: MutableLiveData<WXPayInfoBean> = _wxPayBean



    fun getAliPayInfo(goodId: String) {

    }
    fun applyVipTry(activity: Activity) {

    }

    fun getWXPayInfo(goodId: String) {

    }

    fun aliPayResult(activity: Activity, resultString: String) {

    }

    private var mPayId = ""

    fun getResultByPayId(payId: String) {
        // The second argument is passed as null; the success callback receives an untyped result.
        handleRequest(
            repository.getResultByPayId(payId),
            null,
            object : NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    // Assigning value uses LiveData setValue, which must run on the main thread; a
                    // null or non-PayResultDetailBean result makes the cast throw instead of
                    // updating observers.
                    _payResultDetailBean.value = data as PayResultDetailBean
                }
            }
        )
    }

    private fun getMyInfo(activity: Activity) {

    }
}
