/*
 * Holds the data and the tap handling for the "mine" tab. A single click listener routes each
 * entry by view id, and two request methods push server results into LiveData. Every entry in the
 * listener first checks for a stored "userToken" and sends a logged-out user to login instead.
 * getMyInfo also hands the user's name and avatar to saveMMKVString.
 */
package com.sq.module_first.tab.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.MyInfoBean
import com.sq.module_common.bean.PopupData
import com.sq.module_common.constant.AppChannelConstant
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository
import com.sq.module_common.utils.kt.ONLINE_SERVICE
import com.sq.module_common.utils.kt.clickDelay
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_first.R
import com.sq.module_first.setting.SettingActivity
import javax.inject.Singleton

@Singleton
class MineViewModel(private val repository: AllRepository) : ViewModel() {

    // 我的信息
    private val _myInfoBean = MutableLiveData<MyInfoBean>()
    /**
     * Exposes the MutableLiveData itself, so any holder could also write to it; the fragment only
     * observes it.
     */
    val myInfoBean: MutableLiveData<MyInfoBean> = _myInfoBean

    // 弹窗数据
    private val _popupData = MutableLiveData<PopupData>()
    /**
     * Declared var: assigning a new LiveData here would leave _popupData, which getPopupData
     * writes, unlinked from observers of this property.
     */
    var mPopupData: MutableLiveData<PopupData> = _popupData

    val viewClick = View.OnClickListener {
        // 防止重复点击
        it.isClickable = false
        clickDelay({ it.isClickable = true }, { })
        when (it.id) {
            R.id.cs_box_cart -> {  // 盒子车
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.toBoxCartActivity()
            }

            R.id.cs_my_order -> {  // 我的订单
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.toMyOrderActivity()
            }

            R.id.cs_my_address -> {  // 我的地址
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.toMyAddressActivity(0, it.context as Activity)
            }

            R.id.cs_my_collect -> {  // 我的收藏
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.toMyCollectActivity()
            }

            R.id.cs_my_points -> {  // 我的积分眼
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.toMyPointsActivity()
            }

            R.id.cs_my_red -> {  // 我的红包
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.toMyRedActivity()
            }

            R.id.cs_setting -> {  // 设置
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    it.context.startActivity(Intent(it.context, SettingActivity::class.java))
            }

            R.id.cs_recharge_money -> {  // 充值
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else {  // 隐藏变量  为true不进到充值界面
                    // After login the tap does nothing while isContainsChannel() is true; in that
                    // case the fragment also relabels the coin text.
                    if (!AppChannelConstant.isContainsChannel())
                        MyActivityUtils.toPayActivity()
                }
            }

            R.id.cs_recharge_integral -> {  // 充值积分眼
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.toBoxCartActivity()
            }

            R.id.cs_service -> {  // 在线客服
                if (getMMKVString("userToken") == "")
                    MyActivityUtils.toLoginActivity()
                else
                    MyActivityUtils.startBaseWebViewActivity(
                        "在线客服",
                        "${ONLINE_SERVICE}${getMMKVString("userId")}&phone=${getMMKVString("userPhone")}",
                        false, false, false
                    )
            }
        }
    }

    // 获取我的信息
    fun getMyInfo() {
        handleRequest(
            repository.getMyInfo(),
            null,
            object : NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    // A null payload or one that is not a MyInfoBean makes this cast throw before
                    // anything is published or stored.
                    _myInfoBean.value = data as MyInfoBean
                    // Each success passes the name with key "user_name" and the avatar with key
                    // "user_photo" to saveMMKVString.
                    saveMMKVString((data).name, "user_name")
                    saveMMKVString((data).avatar, "user_photo")
                }
            }
        )
    }

    //获取弹窗数据
    fun getPopupData(scene: String?, clickNumAfterOpen: String?) {
        handleRequest(
            repository.getPopupData(scene!!, clickNumAfterOpen!!, 0),
            null,
            object : NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    // The nullable cast lets a null payload through, so observers can receive a
                    // null value.
                    _popupData.value = data as PopupData?
                }
            }
        )
    }
}
