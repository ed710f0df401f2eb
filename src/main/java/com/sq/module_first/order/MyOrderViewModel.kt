/*
 * Backs the order screens. It loads pages of point products, charge records and prizes, and runs
 * the postage payment of a delivery package. Each method hands a repository call to handleRequest
 * with a callback that handles only success, and that callback posts the result to one of the
 * MutableLiveData fields the screens observe. A successful aliPay or weChatPay keeps the returned
 * payId in mPayId, and aliPayResult sends that id back with the client's result, so a payment must
 * succeed before aliPayResult is called.
 */
package com.sq.module_first.order

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.AliPayInfoBean
import com.sq.module_common.bean.ChargeLisData
import com.sq.module_common.bean.MyPointProduct
import com.sq.module_common.bean.MyPrizeBean
import com.sq.module_common.bean.PostFeeBean
import com.sq.module_common.bean.WXPayInfoBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.toastMSG
import javax.inject.Singleton

@Singleton
class MyOrderViewModel(val repository: AllRepository) : ViewModel() {

    /**
     * Posted by aliPay on success, after its payId has been saved.
     */
    val aliPayBean = MutableLiveData<AliPayInfoBean>()

    val wxPayBean = MutableLiveData<WXPayInfoBean>()

    /**
     * Posted by setInfoForPackage with the postage the server returns.
     */
    val postFeeBean = MutableLiveData<PostFeeBean>()

    /**
     * Holds one page only: each getMyPointProduct call replaces the value rather than adding to
     * it.
     */
    val myPointProductList = MutableLiveData<List<MyPointProduct>>()

    val myChargeLisDataList = MutableLiveData<List<ChargeLisData>>()

    // 发货订单，一页
    val myPrizeList = MutableLiveData<List<MyPrizeBean>>()

    // Pay id of the latest postage order, reported back by aliPayResult.
    private var mPayId = ""

    // The postage of a package is paid like a purchase (payFrom 4).
    fun aliPay(packageId: String, type: String) {
        handleRequest(repository.aliPay(packageId, 4, type), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // mPayId is set before the bean is posted because setValue notifies active
                // observers at once, so an observer that starts paying already finds the id that
                // aliPayResult needs. A null or differently typed data makes this cast throw.
                mPayId = (data as AliPayInfoBean).payId
                aliPayBean.value = data
            }
        })
    }

    /**
     * Same flow as aliPay over the WeChat channel, also with payFrom 4.
     */
    fun weChatPay(packageId: String, type: String) {
        handleRequest(repository.wxPay(packageId, 4, type), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                mPayId = (data as WXPayInfoBean).payId
                wxPayBean.value = data
            }
        })
    }

    // Sets the package's address, remark and way of paying; the postage comes back.
    fun setInfoForPackage(packageId: String, postId: String, remark: String, payType: String) {
        handleRequest(repository.setInfoForPackage(packageId, postId, remark, payType), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                postFeeBean.value = data as PostFeeBean
            }
        })
    }

    /**
     * Uses the mPayId left by the last successful payment; before any payment it is still empty.
     */
    fun aliPayResult(activity: Activity, result: String) {
        handleRequest(repository.alipaySyncNotice(mPayId, result), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                toastMSG("申请发货成功")
                // The paying screen is finished before the order list opens, so going back from
                // the list does not return to it.
                activity.finish()
                MyActivityUtils.toMyOrderActivity()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun getMyPointProduct(page: Int) {
        handleRequest(repository.getMyPointProduct(page), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // The cast checks only that data is a List; a wrong element type fails later, when
                // an item is read.
                myPointProductList.value = data as List<MyPointProduct>
            }
        })
    }

    // Ships a product exchanged for points to the address postId.
    fun applyDelivery(exchangeId: Int, postId: String) {
        handleRequest(repository.applyDelivery(exchangeId, postId), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                toastMSG("申请发货成功")
                // Reloads page 1 so the shipped item shows its new state, and that page replaces
                // any later pages held in myPointProductList.
                getMyPointProduct(1)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun chargeList(page: Int) {
        handleRequest(repository.chargeList(page), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                myChargeLisDataList.value = data as List<ChargeLisData>
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun getMyPrizeList(status: Int, page: Int) {
        handleRequest(repository.getMyPrizeList(status, page), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                myPrizeList.value = data as List<MyPrizeBean>
            }
        })
    }
}
