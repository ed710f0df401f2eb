/*
 * Holds phone coupon data for the fragment as LiveData, filled by requests sent through
 * AllRepository and handleRequest. Each success callback casts the untyped result and assigns it,
 * so observers receive every page in turn.
 */
package com.sq.module_first.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sq.module_common.bean.PhoneCoupon
import com.sq.module_common.bean.PrePhoneCoupon
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import javax.inject.Singleton

@Singleton
class PhoneBillViewModel constructor(private val repository: AllRepository) : ViewModel() {

    private val _couponList = MutableLiveData<PhoneCoupon>()
    /**
     * Same object as _couponList, so observers see each assignment made in getPhoneCouponList.
     */
    val couponList: MutableLiveData<PhoneCoupon> = _couponList
    fun getPhoneCouponList(type: Int, page: Int) {
        handleRequest(repository.myPhoneCoupon(type, page), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // Only the success path sets a value. A result that is not a PhoneCoupon makes
                // this cast throw.
                _couponList.value = data as PhoneCoupon
            }
        })
    }

    private val _myPrePhoneCoupon = MutableLiveData<PrePhoneCoupon>()

    var mPrePhoneCouponList: MutableLiveData<PrePhoneCoupon> = _myPrePhoneCoupon

    fun prePhoneCoupon() {
        handleRequest(repository.prePhoneCoupon(), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // Nullable cast, so a null result is published as null.
                _myPrePhoneCoupon.value = data as PrePhoneCoupon?
            }
        })
    }
}
