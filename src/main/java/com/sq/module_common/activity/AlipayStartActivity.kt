package com.sq.module_common.activity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.sq.module_common.R
import com.sq.module_common.base.BaseViewVMActivity
import com.sq.module_common.databinding.ActivityAlipayStartBinding
import com.sq.module_common.utils.kt.Pay_Waiting
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG

/**
 * The ChinaUMS payment (extra "url": its pay request as JSON): the payment waiting page shows while
 * the payment is made outside the app; back here, the order's state is asked, and a paid order
 * closes the page.
 */
class AlipayStartActivity : BaseViewVMActivity<ActivityAlipayStartBinding, AliPayStartViewModel>() {
    override fun setLayout(): Int = R.layout.activity_alipay_start

    override fun initViewModel(): AliPayStartViewModel = ViewModelProvider(this)[AliPayStartViewModel::class.java]

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        hideToolBar()
        mBindView.webview.settings.javaScriptEnabled = true
        mBindView.webview.loadUrl(Pay_Waiting)
        mBindView.webBtnBack.singleClick { finish() }
    }

    override fun onResume() {
        super.onResume()
        val payId = getMMKVString("wx_pay_id")
        if (payId.isNotEmpty()) {
            mViewModel.getResultByPayId(payId)
        }
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
        mViewModel.payResultDetailBean.observe(this) {
            if (it.status == 12) {
                toastMSG("支付成功")
                finish()
            }
        }
    }
}
