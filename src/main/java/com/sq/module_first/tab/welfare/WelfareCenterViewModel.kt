/*
 * Wraps three repository calls in handleRequest and publishes each result in LiveData that the
 * fragment observes. Each onSuccess casts the untyped data to the bean it expects, so a payload of
 * another type throws ClassCastException there. A successful sign submission starts a calendar
 * refetch and then posts the SignData that opens the result dialog.
 */
package com.sq.module_first.tab.welfare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.bean.EveryDayTaskBean
import com.sq.module_common.bean.MySignBean
import com.sq.module_common.bean.PopupData
import com.sq.module_common.bean.SignData
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import javax.inject.Singleton

@Singleton
class WelfareCenterViewModel(val repository: AllRepository) : ViewModel() {

    // 签到日历
    private val _signBean = MutableLiveData<MySignBean>()
    val signBean: MutableLiveData<MySignBean> = _signBean

    //每日任务浮窗
    private val _popupData = MutableLiveData<PopupData>()
    var mPopupData: MutableLiveData<PopupData> = _popupData

    //签到成功后返回
    private val _signData = MutableLiveData<SignData>()
    val signData: MutableLiveData<SignData> = _signData

    //每日任务
    private val _everyDayTaskBean = MutableLiveData<List<EveryDayTaskBean>>()
    val everyDayTaskBean = _everyDayTaskBean

    /**
     * 获取签到数据
     */
    fun getSignData() {
        // No dialog is passed, so background refreshes run without a loading indicator.
        handleRequest(repository.getSignData(), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // LiveData.setValue may only be called on the main thread, so this needs onSuccess
                // to be delivered there.
                _signBean.value = data as MySignBean
            }
        })
    }

    /**
     * 提交签到
     */
    fun submitSign(mTipDialog: QMUITipDialog? = null) {
        handleRequest(repository.submitSign(),
            mTipDialog,
            object : NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    //提交签到后重新拉取数据
                    getSignData()
                    _signData.value = data as SignData
                }
            })
    }
    /**
     * 获取每日任务奖励数据
     */
    fun getEveryDayTaskData(){
        handleRequest(repository.getEveryDayTaskData(), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                // The list cast is unchecked because of type erasure, so a wrong element type only
                // fails later when the adapter reads an item.
                _everyDayTaskBean.value = data as List<EveryDayTaskBean>
            }
        })
    }
}
