/*
 * Runs a recharge screen: it loads goods and payment options, lets the user pick an amount and a
 * method, starts an Alipay or WeChat payment and reacts to the outcome. initRequest asks the view
 * model for pay info, and the payBean observer fills the balance, notice text, goods grid and
 * preselected method. The pay button calls aliPay or weChatPay, whose observers hand the server's
 * answer to payAli, payWx, a web page or another activity. Results come back three ways: MyHandler
 * for the Alipay SDK, onResume checking a stored pay id, or a PaySuccessEvent over EventBus; each
 * success path calls initRequest again. payBean must be observed before the pay button or the
 * aliPayBean observer run, because both read the lateinit mGoodPayInfoBean.
 */
package com.sq.module_first.pay

import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.sq.module_common.ali.PayResult
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.GoodPayInfoBean
import com.sq.module_common.bean.PayResultDetailBean
import com.sq.module_common.bean.WXPayParams
import com.sq.module_common.dialogfragment.VipBackDialogFragment
import com.sq.module_common.event.PaySuccessEvent
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.SpanningCallBack
import com.sq.module_common.utils.kt.SpanningUtils
import com.sq.module_common.utils.kt.getMMKVBool
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.hideView
import com.sq.module_common.utils.kt.Pay_Service_Agreement
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivityPayBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值界面
 */
@AndroidEntryPoint
class PayActivity : BaseActivity<ActivityPayBinding, PayViewModel>() {

    /**
     * Holds "wechat" or "alipay" and is set by the row clicks and the payBean observer; the pay
     * button sends any other value, null included, down the Alipay branch.
     */
    var payType: String? = null
    /**
     * realAmount of the good marked default, shown on the pay button after a load.
     */
    var defaultCoin = ""
    lateinit var payAdapter: PayAdapter
    /**
     * Id of the chosen good sent with every pay request; it is set by the default good in a load
     * or by a grid tap, and stays "" until one of them happens.
     */
    var mGoodId = ""
    lateinit var mGoodPayInfoBean: GoodPayInfoBean
    override fun setLayout(): Int {
        return R.layout.activity_pay
    }

    override fun initViewModel(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    override fun initView() {
        // Registration is needed for paySuccessEvent to receive events, and onDestroy undoes it.
        EventBus.getDefault().register(this)
        setTitle("充值")
        //创建属于主线程的handler
        myHandler = MyHandler(this)


        //文字下面添加下划线
        mBindView.tvCoinDetail.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Creates payAdapter, which the payBean observer later fills through setList.
        initRecycler()
        initClick()
    }

    override fun initBack() {
        val btnBack = mBaseBinding.commonBar.btnBack
        singleClick(btnBack) {
            //充值弹框界面
            VipBackDialogFragment().show(fragmentManager, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a non-empty stored value triggers the query, so a normal resume does nothing.
        if (getMMKVString("zfb_pay_id") != "") {
            resultZfbSussend()
        }
    }

    private fun resultZfbSussend() {
        // The query uses the id saved under "wx_pay_id" by the aliPayBean observer, not the value
        // under "zfb_pay_id".
        mViewModel.repository.getResultByPayId(getMMKVString("wx_pay_id")).handleRequest(null,
            object : NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    // Only status 12 counts as paid, and only that case reloads pay info. A null
                    // status or any other value, such as 5, shows the retry toast. After either
                    // outcome, "zfb_pay_id" is emptied so the next onResume does not query again.
                    val bean = data as PayResultDetailBean
                    if (bean.status != null) {
                        if (bean.status == 12) {
                            //说明支付成功
                            ToastUtils.showLong("支付成功")
                            initRequest()
                        } else {
                            ToastUtils.showLong("支付未完成,请您重新支付")
                        }
                    } else {
                        ToastUtils.showLong("支付未完成,请您重新支付")
                    }
                    //传入空值
                    saveMMKVString("", "zfb_pay_id")
                }
            })
    }

    //系统返回按钮
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key opens the same dialog as the toolbar button. Every key returns
        // false, and super is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //充值弹框界面
            VipBackDialogFragment().show(fragmentManager, "")
        }
        return false
    }

    override fun initRequest() {
        mViewModel.getPayInfo(showLoadingDialog())
    }

    override fun initLiveData() {
        mViewModel.payBean.observe(this) {
            mGoodPayInfoBean = it

            val llWxPay = mBindView.llWxPay
            val llAliPay = mBindView.llAliPay

            //获取我的金币
            val tvMyCoin = mBindView.tvMyCoin
            setAnyText(tvMyCoin, it.myCoin)
            // Builds the notice text with the linkText part clickable; a click opens it.link
            // titled with linkText.
            val string = SpanningUtils.setSpanning(
                mContext,
                it.text,
                it.linkText,
                R.color.color_263EF2,
                object : SpanningCallBack {
                    override fun spanClick() {
                        MyActivityUtils.startUrlSkip(mContext, it.link, it.linkText)
                    }
                })

            val tvNotices = mBindView.tvNotices
            // 设置TextView的MovementMethod
            tvNotices.movementMethod = LinkMovementMethod.getInstance()
            // 将SpannableString追加到TextView上
            tvNotices.append(string)

            payAdapter.setList(it.goods)

            //判断使用哪个支付方式
            //优先使用微信支付
            if (it.alipay.isValid() == 1) {
                hideView(llAliPay, 1)
            } else {
                hideView(llAliPay, -1)
            }
            if (it.wxpay.isValid() == 1) {
                hideView(llWxPay, 1)
            } else {
                hideView(llWxPay, -1)
            }
            // Preselects WeChat when both methods are valid, Alipay when only Alipay is valid, and
            // WeChat when only WeChat is valid. When neither is valid, nothing is selected, the
            // icons are not refreshed, and payType keeps its earlier value.
            if (it.alipay.isValid() == 1 && it.wxpay.isValid() == 1) {
                llWxPay.isSelected = true
                llAliPay.isSelected = false
                payType = "wechat"
                initPayView()

            } else if (it.alipay.isValid() == 1 && it.wxpay.isValid() != 1) {
                llWxPay.isSelected = false
                llAliPay.isSelected = true
                payType = "alipay"
                initPayView()

            } else if (it.alipay.isValid() != 1 && it.wxpay.isValid() == 1) {
                llWxPay.isSelected = true
                llAliPay.isSelected = false
                payType = "wechat"
                initPayView()
            }

            // If several goods are marked default, the last one wins. If none is, defaultCoin and
            // mGoodId keep their earlier values. For example, goods with realAmount "6" and "30",
            // where the second is default, give the button text "立即支付  ¥ 30".
            for (index in it.goods) {
                if (index.isDefault() == 1) {
                    defaultCoin = index.realAmount
                    mGoodId = index.id.toString()
                }
            }

            setAnyText(mBindView.btnPay, "立即支付  ¥ ${defaultCoin}")
        }
        mViewModel.aliPayBean.observe(this) {
            // The pay id is saved before branching so that resultZfbSussend can query it when the
            // user returns from an external payment.
            saveMMKVString(it.payId, "wx_pay_id")
            // payFrom 2 passes the JSON of appPayRequest to toAlipayStartActivity, and 1 opens
            // payUrl in a web page. With 0, the server's alipay.type decides: "app" goes to the
            // SDK and "h5" goes to the URL. Any other payFrom, or a null type, does nothing.
            if (it.payFrom == 2) {
                MyActivityUtils.toAlipayStartActivity(
                    GsonUtils.toJson(it.chinaUmsPayResult.appPayRequest)
                )
            } else if (it.payFrom == 1) {
                if (!TextUtils.isEmpty(it.payUrl)) {
                    MyActivityUtils.startUrlSkip(mContext, it.payUrl, "支付宝支付")
                }
            } else if (it.payFrom == 0) {
                if (mGoodPayInfoBean.alipay.type.equals("app")) {
                    payAli(it.payString)

                } else if (mGoodPayInfoBean.alipay.type.equals("h5")) {
                    if (!TextUtils.isEmpty(it.payUrl)) {
                        MyActivityUtils.startUrlSkip(mContext, it.payUrl, "支付宝支付")
                    }
                }
            }


        }
        mViewModel.wxPayBean.observe(this) {
            // The WeChat app id is stored under "we_chat_pay_app_id" before the request starts.
            saveMMKVString(it.params.appid, "we_chat_pay_app_id")
            payWx(it.params)
        }

        //判断是否是在审核期间 是的话 过滤掉微信支付
        if (getMMKVBool("isAudit")) {
            // This runs while the observers are being registered. The payBean observer later calls
            // hideView on the row and then initPayView, which repeats this check.
            mBindView.llWxPay.visibility = View.GONE
        }
    }

    private fun initRecycler() {
        payAdapter = PayAdapter()
        // A tap records the position in the adapter and updates the good id and the button amount
        // together, so the request and the displayed price stay aligned.
        payAdapter.setOnItemClickListener { _, _, position ->
            payAdapter.selectedAmount = position

            mGoodId = payAdapter.data[position]!!.id.toString()

            setAnyText(mBindView.btnPay, "立即支付  ¥ ${payAdapter.data[position]!!.realAmount}")
        }

        mBindView.rlPayAmount.layoutManager = GridLayoutManager(mContext, 2)
        mBindView.rlPayAmount.adapter = payAdapter
    }

    fun initPayView() {
        // The check icons follow each row's isSelected flag, so callers must set those flags
        // first.
        mBindView.ivWxPaySelect.setImageResource(if (mBindView.llWxPay.isSelected) R.drawable.ic_pay_selected_2 else R.drawable.ic_pay_unselected_2)
        mBindView.ivAliPaySelect.setImageResource(if (mBindView.llAliPay.isSelected) R.drawable.ic_pay_selected_2 else R.drawable.ic_pay_unselected_2)

        //判断是否是在审核期间 是的话 过滤掉微信支付
        if (getMMKVBool("isAudit")) {
            mBindView.llWxPay.visibility = View.GONE
        }
    }

    private fun initClick() {
        mBindView.llWxPay.setOnClickListener {
            mBindView.llWxPay.isSelected = true
            mBindView.llAliPay.isSelected = false
            payType = "wechat"
            initPayView()
        }
        mBindView.llAliPay.setOnClickListener {
            mBindView.llWxPay.isSelected = false
            mBindView.llAliPay.isSelected = true
            payType = "alipay"
            initPayView()
        }

        singleClick(mBindView.btnPay) {
            // During audit every payment goes through Alipay whatever payType holds; a null alipay
            // type sends no request.
            if (getMMKVBool("isAudit")) {
                //审核期间
                mGoodPayInfoBean.alipay.type?.let { type ->
                    mViewModel.aliPay(
                        mGoodId,
                        type
                    )
                }

            } else {
                // A null type for the chosen method means no request is made.
                if (payType == "wechat") {
                    mGoodPayInfoBean.wxpay.type?.let { type ->
                        mViewModel.weChatPay(mGoodId, type)
                    }
                } else {
                    mGoodPayInfoBean.alipay.type?.let { type ->
                        mViewModel.aliPay(mGoodId, type)
                    }
                }
            }


        }

        singleClick(mBindView.llNotice) {
            MyActivityUtils.startBaseWebViewActivity(
                "充值服务协议",
                Pay_Service_Agreement,
                false,
                false,
                false
            )
        }
        singleClick(mBindView.tvCoinDetail) {
            MyActivityUtils.toMyCoinLogActivity()
        }
        singleClick(mBindView.ivPhoneBill) {
            MyActivityUtils.toPhoneReceiveActivity()
        }

    }

    private fun payAli(payString: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to myHandler with SDK_PAY_FLAG so it is handled on the handler's thread.
        val runnable = Runnable {
            val payTask = PayTask(this@PayActivity)

            val result = payTask.payV2(payString, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            myHandler?.sendMessage(msg)
        }
        val thread = Thread(runnable)
        thread.start()
    }


    private fun payWx(wxPayParams: WXPayParams) {
        // 将该app注册到微信
        val mWxApi: IWXAPI = WXAPIFactory.createWXAPI(this, wxPayParams.appid, false)
        mWxApi.registerApp(wxPayParams.appid)
        // Without the WeChat app only a toast is shown and no request is sent.
        val isPaySupported: Boolean = mWxApi.isWXAppInstalled
        if (!isPaySupported) {
            ToastUtils.showLong("请您先安装微信客户端！")
        } else {
            // 在子线程中发起微信支付请求
            val runnable = Runnable {
                // Each PayReq field is copied one-to-one from the server's WXPayParams.
                val request = PayReq()
                request.appId = wxPayParams.appid
                request.partnerId = wxPayParams.partnerid
                request.prepayId = wxPayParams.prepayid
                request.packageValue = wxPayParams.packageValue
                request.nonceStr = wxPayParams.noncestr
                request.timeStamp = wxPayParams.timestamp
                request.sign = wxPayParams.sign
                mWxApi.sendReq(request)
            }
            val thread = Thread(runnable)
            thread.start()
        }
    }

    private var myHandler: MyHandler? = null


    /**
     * Tags messages sent by payAli; MyHandler matches on it through the activity instance.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    companion object {

        /**
         * A Handler built with no Looper argument binds to the creating thread, which is the main
         * thread here since initView creates it. The WeakReference lets a finished activity be
         * collected while a message is still pending. dispatchMessage runs super first and then
         * handles the message itself.
         */
        class MyHandler(baseWebActivity: PayActivity) : Handler() {

            private val weakReference: WeakReference<PayActivity> = WeakReference(baseWebActivity)
            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)
                val activity = weakReference.get()
                // Messages that arrive after the activity is gone are dropped.
                if (activity != null) {
                    when (msg.what) {
                        activity.SDK_PAY_FLAG -> {
                            @Suppress("UNCHECKED_CAST")
                            val payResult = if (msg.obj != null) {
                                PayResult(msg.obj as HashMap<String, String>)
                            } else {
                                null
                            }

                            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                            payResult?.getResult() // 同步返回需要验证的信息

                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(payResult?.getResultStatus(), "9000")) {
                                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                L.i("wwb_success", "$payResult")
                                //查询支付宝支付结果
                                activity.mViewModel.aliPayResult(activity, "$payResult")
                            } else {
                                // 该笔订单未支付
                                ToastUtils.showLong("支付未完成,请您重新支付")
                                L.i("wwb_fail", "$payResult")
                            }
                        }
                        activity.SDK_AUTH_FLAG -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }


    //微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        // On success the pay info is reloaded, which refreshes the coin balance and the goods.
        initRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registered, which pairs with the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
