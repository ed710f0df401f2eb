/*
 * Handles the init-data response by copying the flags and texts of InitData into MMKV, under keys
 * named after their fields. It then picks the next screen from the stored user token and the UI
 * variant in AppCodeConstant. Screens opened later can read these cached values with getMMKVString
 * or the matching bool getter. The splash activity is finished on every path.
 */
package com.bridario.blindbox

import android.app.Activity
import android.text.TextUtils
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.InitData
import com.sq.module_common.constant.AppCodeConstant
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.saveMMKVBool
import com.sq.module_common.utils.kt.saveMMKVString

// Caches the init config, then opens the login or main screen and closes the splash.
class SplashInitDataCallBack internal constructor(private val activity: Activity) : NetCallBack<Any?> {
    override fun onSuccess(data: Any?) {
        // A null payload gives a null initData and skips all caching. A non-null payload that is
        // not an InitData throws ClassCastException.
        val initData: InitData? = data as InitData?
        if (null != initData) {
            // Boolean fields are always written when initData exists. String fields below are
            // written only when non-null, so a null field keeps whatever value was cached before.
            saveMMKVBool(initData.isAudit, "isAudit")
        }
        if (null != initData) {
            val countDownText = initData.countDownText
            if (null != countDownText) {
                saveMMKVString(countDownText, "countDownText")
            }
        }
        if (null != initData) {
            saveMMKVBool(initData.countDownSwitch, "countDownSwitch")
        }
        if (null != initData) {
            val deliveryDes = initData.deliveryDes
            if (null != deliveryDes) {
                saveMMKVString(deliveryDes, "deliveryDes")
            }
        }
        if (null != initData) {
            val predictMaxIncome = initData.predictMaxIncome
            if (null != predictMaxIncome) {
                saveMMKVString(predictMaxIncome, "predictMaxIncome")
            }
        }
        if (null != initData) {
            val myBoxNotice = initData.myBoxNotice
            if (null != myBoxNotice) {
                saveMMKVString(myBoxNotice, "myBoxNotice")
            }
        }
        if (null != initData) {
            val myDeliverNotice = initData.myDeliverNotice
            if (null != myDeliverNotice) {
                saveMMKVString(myDeliverNotice, "myDeliverNotice")
            }
        }
        if (null != initData) {
            val noticeText = initData.noticeText
            if (null != noticeText) {
                saveMMKVString(noticeText, "noticeText")
            }
        }
        if (null != initData) {
            val percentDesc = initData.percentDesc
            if (null != percentDesc) {
                saveMMKVString(percentDesc, "percentDesc")
            }
        }
        if (null != initData) {
            saveMMKVBool(initData.isShowUseNotice, "isShowUseNotice")
        }
        if (null != initData) {
            saveMMKVBool(initData.isShowDiscount, "isShowDiscount")
        }
        if (null != initData) {
            val myDeliverTips = initData.myDeliverTips
            if (null != myDeliverTips) {
                saveMMKVString(myDeliverTips, "myDeliverTips")
            }
        }
        if (null != initData) {
            val videoLink = initData.videoLink
            if (null != videoLink) {
                saveMMKVString(videoLink, "videoLink")
            }
        }
        if (null != initData) {
            saveMMKVBool(initData.isShowReward, "isShowReward")
        }
        if (null != initData) {
            val cardsDescribe = initData.cardsDescribe
            if (null != cardsDescribe) {
                saveMMKVString(cardsDescribe, "cardsDescribe")
            }
        }
        // TextUtils.isEmpty treats a missing (null) or empty token as logged out. For example,
        // with no token the first UI opens login and the second UI opens main tab 0. With any
        // token, both variants open main tab 0.
        if (TextUtils.isEmpty(getMMKVString("userToken"))) {
            // If neither UI check matches, no screen is opened, but the activity is still finished
            // below.
            if (AppCodeConstant.isBelongFirstUI()) {
                MyActivityUtils.toLoginActivity()
            } else if (AppCodeConstant.isBelongSecondUI()) {
                MyActivityUtils.toMainActivity(0)
            }
        } else {
            if (AppCodeConstant.isBelongFirstUI()) {
                MyActivityUtils.toMainActivity(0)
            } else if (AppCodeConstant.isBelongSecondUI()) {
                MyActivityUtils.toMainActivity(0)
            }
        }
        // Finishing here removes the splash from the back stack after navigation, even when
        // initData was null.
        activity.finish()
    }

}
