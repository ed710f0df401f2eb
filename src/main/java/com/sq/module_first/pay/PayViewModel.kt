/*
 * Runs the coin purchase flow against AllRepository and publishes results through LiveData.
 * getPayInfo loads goods and pay info into payBean. aliPay or weChatPay creates an order,
 * publishes its pay bean and keeps its payId in mPayId. aliPayResult then sends resultString for
 * that payId and, on success, toasts and reloads pay info. aliPayResult therefore depends on an
 * earlier successful aliPay call, since mPayId starts empty.
 */
package com.sq.module_first.pay

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.bean.AliPayInfoBean
import com.sq.module_common.bean.GoodPayInfoBean
import com.sq.module_common.bean.WXPayInfoBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.toastMSG
import javax.inject.Singleton

@Singleton
class PayViewModel constructor(val repository: AllRepository) : ViewModel() {

    private val _payBean = MutableLiveData<GoodPayInfoBean>()
    val payBean: MutableLiveData<GoodPayInfoBean> = _payBean

    private val _aliPayBean = MutableLiveData<AliPayInfoBean>()
    val aliPayBean: MutableLiveData<AliPayInfoBean> = _aliPayBean

    private val _wxPayBean = MutableLiveData<WXPayInfoBean>()
    val wxPayBean: MutableLiveData<WXPayInfoBean> = _wxPayBean

    /**
     * Holds the payId of the latest successful aliPay or weChatPay order; it is overwritten by
     * each later order.
     */
    private var mPayId = ""

    fun getPayInfo(dialog: QMUITipDialog? = null) {
        repository.getGoodsAndPayInfo("coin").handleRequest(dialog, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // The unchecked cast throws ClassCastException if the callback delivers any other
                // type.
                _payBean.value = (data as GoodPayInfoBean)
            }
        })
    }


    fun aliPay(goodsId: String, type: String) {
        repository.aliPay(goodsId, 1, type).handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                _aliPayBean.value = (data as AliPayInfoBean)
                // The smart cast from the line above lets data.payId be read here without a second
                // cast.
                mPayId = data.payId
            }
        })
    }

    fun weChatPay(goodsId: String, type: String) {
        repository.wxPay(goodsId, 1, type).handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                _wxPayBean.value = (data as WXPayInfoBean)
                mPayId = data.payId
            }
        })
    }

    fun aliPayResult(activity: Activity, resultString: String) {
        repository.alipaySyncNotice(mPayId, resultString).handleRequest(null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                toastMSG("支付成功")
                getPayInfo()
            }
        })
    }
}
