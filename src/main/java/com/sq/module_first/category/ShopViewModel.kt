/*
 * Fetches a shop product's detail and the user's info, and runs an Alipay purchase, putting each
 * successful result into its LiveData. The calls depend on order: aliPay keeps the order's pay id
 * in mPayId, and aliPayResult sends that id, so aliPay must have succeeded before aliPayResult is
 * called. A successful report shows a toast and then refreshes myInfoBean through getMyInfo.
 */
package com.sq.module_first.category

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.bean.AliPayInfoBean
import com.sq.module_common.bean.MyInfoBean
import com.sq.module_common.bean.ShopProductBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.toastMSG
import javax.inject.Singleton

@Singleton
class ShopViewModel(val repository: AllRepository) : ViewModel() {

    val productDetailBean = MutableLiveData<ShopProductBean>()

    val myInfoBean = MutableLiveData<MyInfoBean>()

    val aliPayBean = MutableLiveData<AliPayInfoBean>()

    // Pay id of the latest Alipay order, reported back by aliPayResult.
    private var mPayId = ""

    /**
     * dialog defaults to null and is passed to handleRequest unchanged.
     */
    fun getShopProductDetail(productId: String, dialog: QMUITipDialog? = null) {
        handleRequest(repository.getShopProductDetail(productId), dialog, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // The cast assumes handleRequest delivers a ShopProductBean here; any other type
                // throws ClassCastException inside onSuccess.
                productDetailBean.value = data as ShopProductBean
            }
        })
    }

    fun getMyInfo() {
        handleRequest(repository.getMyInfo(), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                myInfoBean.value = data as MyInfoBean
            }
        })
    }

    // The product is bought with Alipay (payFrom 3: a product of the shop page).
    fun aliPay(productId: String) {
        handleRequest(repository.aliPay(productId, 3, "app"), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                aliPayBean.value = data as AliPayInfoBean
                // The cast on the line above smart-casts data to AliPayInfoBean, so payId is read
                // without a second cast.
                mPayId = data.payId
            }
        })
    }

    /**
     * Reports the Alipay client result string together with the stored pay id.
     */
    fun aliPayResult(activity: Activity, resultString: String) {
        handleRequest(repository.alipaySyncNotice(mPayId, resultString), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                toastMSG("支付成功")
                getMyInfo()
            }
        })
    }
}
