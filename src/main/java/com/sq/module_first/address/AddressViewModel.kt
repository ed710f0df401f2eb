/*
 * Loads the user's addresses into LiveData and saves a new or edited address. Both calls go
 * through handleRequest, which calls onSuccess on a successful result.
 */
package com.sq.module_first.address

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.bean.AddressBean
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.toastMSG
import javax.inject.Singleton

@Singleton
class AddressViewModel(val repository: AllRepository) : ViewModel() {

    /**
     * Filled by getAddressList and observed by MyAddressActivity.
     */
    val addressList = MutableLiveData<List<AddressBean>>()

    @Suppress("UNCHECKED_CAST")
    fun getAddressList() {
        // No tip dialog is passed, so the reload shows no loading tip. data is cast to
        // List<AddressBean> without a check.
        handleRequest(repository.getAddressList(), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                addressList.value = data as List<AddressBean>
            }
        })
    }

    /**
     * Saves a new address (postId null) or a changed one, then closes the form. type 1 is the
     * only form the app has: the receiver's address.
     */
    fun submitAddress(
        type: Int, postId: String?, name: String, phone: String, location: String, isDefault: Int,
        dialog: QMUITipDialog?, activity: Activity
    ) {
        // A null postId saves a new address; MyAddressActivity passes the existing postId when
        // editing.
        handleRequest(repository.submitAddress(postId, name, phone, location, isDefault), dialog, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                toastMSG("保存成功")
                // Finishing the form brings back the address list, which loads again in its
                // onResume.
                activity.finish()
            }
        })
    }
}
