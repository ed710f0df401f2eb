package com.sq.module_common.base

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
class BaseWebViewModel(
    private val repository: AllRepository
) : ViewModel() {

    private val _aliPayBean = MutableLiveData<AliPayInfoBean>()
    val aliPayBean = _aliPayBean


    private val _payResultDetailBean = MutableLiveData<PayResultDetailBean>()
    val payResultDetailBean = _payResultDetailBean

    private val _wxPayBean = MutableLiveData<WXPayInfoBean>()
    val wxPayBean = _wxPayBean

    private var mPayId = ""

    fun getAliPayInfo(goodId: String) {
    }

    private fun getMyInfo(activity: Activity) {
    }

    fun applyVipTry(activity: Activity) {
    }

    /**
     * Only onSuccess writes payResultDetailBean, so its observers receive a value only when this
     * request succeeds.
     */
    fun getResultByPayId(payId: String) {
        handleRequest(
            repository.getResultByPayId(payId),
            null,
            object :
                NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    // A null or differently typed payload makes this cast throw. LiveData.value
                    // may only be set on the main thread.
                    _payResultDetailBean.value = data as PayResultDetailBean

                }
            })
    }

    fun aliPayResult(activity: Activity, resultString: String) {
    }

    fun getWXPayInfo(goodId: String) {
    }
}
