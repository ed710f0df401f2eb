/*
 * Handles the box cart's network calls through handleRequest: loading one page of prizes and the
 * user's info, recycling chosen prizes, and turning chosen prizes into a delivery package. Results
 * reach the screen through three LiveData fields or by opening the order page.
 */
package com.sq.module_first.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.CreatePackageBean
import com.sq.module_common.bean.MyInfoBean
import com.sq.module_common.bean.MyPrizeBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.toastMSG
import javax.inject.Singleton

@Singleton
class BoxCartViewModel(val repository: AllRepository) : ViewModel() {

    // 盒柜中的奖品，一页
    val boxProductList = MutableLiveData<List<MyPrizeBean>>()

    // 回收完成
    val boxRecycle = MutableLiveData<Boolean>()

    /**
     * Filled by getMyInfo with the user's info.
     */
    val myInfoBean = MutableLiveData<MyInfoBean>()

    @Suppress("UNCHECKED_CAST")
    fun getMyPrizeList(status: Int, page: Int) {
        // Each call replaces the value with that one page; pages are not joined here.
        handleRequest(repository.getMyPrizeList(status, page), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                boxProductList.value = data as List<MyPrizeBean>
            }
        })
    }

    fun getMyInfo() {
        handleRequest(repository.getMyInfo(), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // data is cast to MyInfoBean without a check.
                myInfoBean.value = data as MyInfoBean
            }
        })
    }

    fun submitRecycleBox(dialog: QMUITipDialog?, ids: String) {
        // ids is passed through as given, and the repository's second argument is null.
        handleRequest(repository.submitRecycleBox(ids, null), dialog, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                toastMSG("回收成功")
                // Set to true after a successful recycle, so an observer can react.
                boxRecycle.value = true
            }
        })
    }

    /**
     * Makes a delivery package of the prizes (ids) and opens its order page.
     */
    fun submitBoxOrder(fragment: Fragment, dialog: QMUITipDialog?, ids: String) {
        // The dialog passed in goes to handleRequest along with the package request.
        handleRequest(repository.createPackage(ids), dialog, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // The reply comes later; if the fragment has been removed by then, no order page
                // opens.
                if (fragment.isAdded) {
                    MyActivityUtils.toSubmitOrderActivity(data as CreatePackageBean)
                }
            }
        })
    }
}
