/*
 * Handles the payment-result lookup started from BaseWebActivity.onResume: status 12 stores a
 * marker and closes the screen after 500 ms, while any other status shows a dialog to retry or
 * close.
 */
package com.sq.module_common.base

import android.os.Handler

import androidx.lifecycle.Observer

import com.sq.module_common.R
import com.sq.module_common.bean.PayResultDetailBean
import com.sq.module_common.utils.java.MyDialogTool
import com.sq.module_common.utils.kt.saveMMKVString

internal class PayResultObserver(private val activity: BaseWebActivity) :
    Observer<PayResultDetailBean> {
    override fun onChanged(bean: PayResultDetailBean) {
        when (bean.status) {
            12 -> {
                saveMMKVString("1", "zfb_pay_id")
                Handler().postDelayed({
                    activity.finish()
                }, 500)
            }
            else -> {
                MyDialogTool.showCustomLayoutDialog(activity,
                    R.layout.view_message_tip_dialog,
                    "支付结果", "支付失败", "重新支付", "关闭",
                    object : MyDialogTool.DialogCallBack {
                        override fun setOnConfrimListener() {
                            // Retrying clears play, so the next resume does not ask for a result,
                            // then reloads the page.
                            activity.play = false
                            activity.mAgentWeb?.webCreator?.webView?.reload()
                        }

                        override fun setOnCancelListener() {
                            activity.finish()
                        }
                    })
            }
        }
    }

}
