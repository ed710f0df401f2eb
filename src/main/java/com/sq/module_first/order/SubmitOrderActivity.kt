/*
 * Shows a parcelled order (prizes, postage, coin deduction, delivery address) and starts payment
 * for it through one of two pay layouts. initView reads the CreatePackageBean extra, fills the
 * views and picks a default payType. Clicks then change payType or the address, and the submit
 * button asks the view model to create a payment. Results come back through the view model's
 * LiveData: the wechat bean goes to payWx, and the alipay bean branches on payFrom to the app SDK,
 * a URL page or another activity. The SDK result returns on a worker thread through MyHandler,
 * while a PaySuccessEvent or a status-12 result closes the screen and opens the order list.
 */
package com.sq.module_first.order

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.sq.module_common.ali.PayResult
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.CreatePackageBean
import com.sq.module_common.bean.PayResultDetailBean
import com.sq.module_common.bean.WXPayParams
import com.sq.module_common.event.CartRefreshEvent
import com.sq.module_common.event.PaySuccessEvent
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.DialogUtil
import com.sq.module_common.utils.kt.getMMKVBool
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.hideView
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG
import com.sq.module_first.R
import com.sq.module_first.databinding.ActivitySubmitOrderBinding
import com.sq.module_first.order.adapter.SubmitOrderAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述： 提交订单
 */

@AndroidEntryPoint
class SubmitOrderActivity : BaseActivity<MyOrderViewModel, ActivitySubmitOrderBinding>() {

    /**
     * Tracks whether the goods grid is expanded; starts false to match the 182dp height set in
     * initRecycler and flips after each resize.
     */
    private var isFlexed: Boolean = false
    /**
     * Delivery fields start from the order bean and are replaced by the address picker result in
     * onActivityResult; an empty postAddress blocks submission.
     */
    private var postId: String = ""
    private var postMan: String = ""
    private var postPhone: String = ""
    private var postAddress: String = ""
    /**
     * Created in initView; payAli posts the SDK result to it from a worker thread.
     */
    private var myHandler: MyHandler? = null
    /**
     * What-codes compared in MyHandler; payAli tags its message with SDK_PAY_FLAG.
     */
    private val SDK_PAY_FLAG: Int = 1
    private val SDK_AUTH_FLAG: Int = 2
    lateinit var submitOrderAdapter: SubmitOrderAdapter
    /**
     * Holds "wechat" or "alipay" once a layout is selected; if it is still empty, submit takes the
     * alipay branch.
     */
    private var payType: String = ""
    /**
     * Set once from the "orderInfo" extra in initView; every later method reads it, so none may
     * run before initView.
     */
    lateinit var mOrderBean: CreatePackageBean
    /**
     * Postage as a decimal string; starts as the bean's postAmount, is replaced by postFeeBean
     * updates, and is then fed to setPostFee.
     */
    var mPostFee: String = ""

    override fun setLayout(): Int {
        return R.layout.activity_submit_order
    }

    override fun initViewModel(): MyOrderViewModel {
        return ViewModelProvider(this).get(MyOrderViewModel::class.java)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        setTitle(resources.getString(R.string.tv_submit_order))
        L.i("wwb_submit", "onCreate")
        // The !! makes a missing extra crash here; prizes, postAmount, postId, postMan, postPhone,
        // postAddress and myCoin are likewise forced non-null below.
        mOrderBean = intent?.getParcelableExtra("orderInfo")!!
        myHandler = MyHandler(this)
        mBindView.tvOrderFeeDes.setAnyText(mOrderBean.noticeMsg)
        mBindView.tvCarriageAmount.setAnyText("￥${mOrderBean.postAmount}")
        // Provisional total; setPostFee just below overwrites it with the coin-adjusted amount.
        mBindView.tvPayOrderAmount.setAnyText("应付：￥${mOrderBean.postAmount}")
        mBindView.tvOrderNumber.setAnyText("商品详情 (共${mOrderBean.prizes!!.size}件商品)")
        mPostFee = mOrderBean.postAmount!!
        setPostFee()
        postId = mOrderBean.postId!!
        postMan = mOrderBean.postMan!!
        postPhone = mOrderBean.postPhone!!
        postAddress = mOrderBean.postAddress!!
        setAddress()
        mBindView.tvOrderNumber.setAnyText("商品详情 (共${mOrderBean.prizes!!.size}件商品)")
        // The two address rows always get opposite hideView values; onActivityResult applies the
        // non-empty pairing after an address is picked.
        if (mOrderBean.postAddress!!.isEmpty()) {
            mBindView.csOrderAddress.hideView(-1)
            mBindView.csSettingReceive.hideView(1)
        } else {
            mBindView.csSettingReceive.hideView(-1)
            mBindView.csOrderAddress.hideView(1)
        }
        mBindView.llAliPay.hideView(if (mOrderBean.alipay?.isValid == 1) 1 else -1)
        mBindView.llWxPay.hideView(if (mOrderBean.wxpay?.isValid == 1) 1 else -1)
        // Both channels valid preselects the WeChat layout; otherwise whichever single one is
        // valid is chosen. If neither is valid, nothing is selected and payType stays empty.
        when {
            mOrderBean.alipay?.isValid == 1 && mOrderBean.wxpay?.isValid == 1 -> {
                mBindView.llWxPay.isSelected = true
                mBindView.llAliPay.isSelected = false
                payType = "wechat"
                initPayView()
            }
            mOrderBean.alipay?.isValid == 1 -> {
                mBindView.llWxPay.isSelected = false
                mBindView.llAliPay.isSelected = true
                payType = "alipay"
                initPayView()
            }
            mOrderBean.wxpay?.isValid == 1 -> {
                mBindView.llWxPay.isSelected = true
                mBindView.llAliPay.isSelected = false
                payType = "wechat"
                initPayView()
            }
        }
        // An audit flag stored in MMKV hides the WeChat layout even when its channel is valid.
        if (getMMKVBool("isAudit")) {
            mBindView.llWxPay.visibility = View.GONE
        }
        initRecycler()
        // Called again after the when block so the icons are set even when no branch ran.
        initPayView()
        initClick()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while a non-empty value is stored under zfb_pay_id.
        if (getMMKVString("zfb_pay_id") != "") {
            resultZfbSussend()
        }
    }

    /**
     * Queries the status for the id stored under wx_pay_id, casting the callback data straight to
     * PayResultDetailBean. Status 12 posts CartRefreshEvent, closes the screen and opens the order
     * list; any other status only shows a retry toast. After either outcome, saveMMKVString is
     * called for the zfb_pay_id entry that onResume checks.
     */
    private fun resultZfbSussend() {
        mViewModel.repository.getResultByPayId(getMMKVString("wx_pay_id"))
            .handleRequest(null, object : NetCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    val bean: PayResultDetailBean = data as PayResultDetailBean
                    if (bean.status == 12) {//已支付
                        toastMSG("支付成功")
                        toastMSG("申请发货成功")
                        EventBus.getDefault().post(CartRefreshEvent())
                        finish()
                        MyActivityUtils.toMyOrderActivity()
                    } else {
                        ToastUtils.showLong("支付未完成,请您重新支付")
                    }
                    saveMMKVString("", "zfb_pay_id")
                }
            })
    }

    /**
     * Wires the three view-model results: aliPayBean and wxPayBean start or finish payment, and
     * postFeeBean updates the postage.
     */
    override fun initLiveData() {
        mViewModel.aliPayBean.observe(this, Observer {
            // Status 12 ends the flow; any other status saves the pay id under wx_pay_id, the key
            // resultZfbSussend queries.
            if (it.payStatus == 12) {
                toastMSG("申请发货成功")
                finish()
                MyActivityUtils.toMyOrderActivity(0)
            } else {
                saveMMKVString(it.payId, "wx_pay_id")
            }
            // payFrom picks the launch route. 2 passes the JSON-serialised appPayRequest to
            // another activity, 1 opens payUrl in a web page, and 0 calls the SDK when the order's
            // alipay type is "app" and opens the URL otherwise. A blank payUrl returns without
            // opening anything.
            if (it.payFrom == 2) {
                MyActivityUtils.toAlipayStartActivity(GsonUtils.toJson(it.chinaUmsPayResult.appPayRequest))
            } else if (it.payFrom == 1) {
                if (TextUtils.isEmpty(it.payUrl)) {
                    return@Observer
                }
                MyActivityUtils.startUrlSkip(mContext, it.payUrl, "支付宝支付")
            } else if (it.payFrom == 0) {
                if (mOrderBean.alipay?.type.equals("app")) {
                    payAli(it.payString)
                } else {
                    if (TextUtils.isEmpty(it.payUrl)) {
                        return@Observer
                    }
                    saveMMKVString(it.payId, "wx_pay_id")
                    MyActivityUtils.startUrlSkip(mContext, it.payUrl, "支付宝支付")
                }
            }
        })
        // A paid status closes the screen; any other status passes the signed params to payWx.
        mViewModel.wxPayBean.observe(this, Observer {
            if (it.payStatus == 12) {
                toastMSG("申请发货成功")
                finish()
                MyActivityUtils.toMyOrderActivity()
            } else {
                payWx(it.params)
            }
        })
        // A new postage value refreshes the fee text and recomputes the coin deduction.
        mViewModel.postFeeBean.observe(this, Observer {
            mBindView.tvCarriageAmount.setAnyText("￥${it.postFee}")
            mPostFee = it.postFee
            setPostFee()
        })
    }

    /**
     * Syncs both check icons from the layouts' isSelected flags, so it must follow every selection
     * change.
     */
    private fun initPayView() {
        mBindView.ivWxPaySelect.setImageResource(if (mBindView.llWxPay.isSelected) R.drawable.ic_pay_selected else R.drawable.ic_pay_unselected)
        mBindView.ivAliPaySelect.setImageResource(if (mBindView.llAliPay.isSelected) R.drawable.ic_pay_selected else R.drawable.ic_pay_unselected)
    }

    private fun initClick() {
        // The two pay layouts act as a radio pair: each click selects one, clears the other and
        // sets payType to match.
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
        // Both address rows open the same address screen; onActivityResult accepts only request
        // 100 with result 200.
        mBindView.csSettingReceive.singleClick {
            MyActivityUtils.toMyAddressActivity(1, this@SubmitOrderActivity)
        }
        mBindView.csOrderAddress.singleClick {
            MyActivityUtils.toMyAddressActivity(1, this@SubmitOrderActivity)
        }
        mBindView.tvCarriageTitle.singleClick {
            mOrderBean.postFeeDes?.let { postFeeDes ->
                DialogUtil.showPostFeeDesDialog(
                    mContext,
                    postFeeDes
                )
            }
        }
        // Switches the goods grid between 374dp and 182dp. isFlexed flips after the resize, so it
        // always names the state just applied.
        mBindView.tvUnfold.setOnClickListener {
            if (!isFlexed) {
                val p = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(374f)
                )
                mBindView.ryGoods.layoutParams = p
                mBindView.tvUnfold.text = "收起商品"
            } else {
                val p = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(182f)
                )
                mBindView.ryGoods.layoutParams = p
                mBindView.tvUnfold.text = "展开更多商品"
            }
            isFlexed = !isFlexed
        }
        // Submission requires an address. packageId is sent as a string, and both branches pass
        // the order's alipay type, so a null alipay bean or type sends no request.
        mBindView.tvSubmitOrder.singleClick {
            if (postAddress.isEmpty()) {
                toastMSG("请先选择收货地址")
                return@singleClick
            }
            if (payType == "wechat") {
                mOrderBean.alipay?.type?.let { type ->
                    mViewModel.weChatPay(
                        mOrderBean.packageId.toString(),
                        type
                    )
                }
            } else {
                mOrderBean.alipay?.type?.let { type ->
                    mViewModel.aliPay(
                        mOrderBean.packageId.toString(),
                        type
                    )
                }
            }
        }
    }

    override fun initRequest() {
    }

    /**
     * Request 100 with result 200 carries postId, postMan, postPhone and postAddress extras, each
     * forced non-null. The address card is then shown, and the package is updated with the new
     * postId, the current remark text and payType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            postId = data?.getStringExtra("postId")!!
            postMan = data.getStringExtra("postMan")!!
            postPhone = data.getStringExtra("postPhone")!!
            postAddress = data.getStringExtra("postAddress")!!
            mBindView.csSettingReceive.hideView(-1)
            mBindView.csOrderAddress.hideView(1)
            setAddress()
            mViewModel.setInfoForPackage(
                mOrderBean.packageId.toString(),
                postId,
                mBindView.etOrderRemark.text.toString(),
                payType
            )
        }
    }

    /**
     * Three-column grid; the unfold link shows only above three prizes, e.g. 4 prizes show it and
     * 3 do not. The initial collapsed 182dp height matches isFlexed = false.
     */
    private fun initRecycler() {
        submitOrderAdapter = SubmitOrderAdapter()
        mBindView.ryGoods.layoutManager = GridLayoutManager(mContext, 3)
        mBindView.ryGoods.adapter = submitOrderAdapter
        submitOrderAdapter.setList(mOrderBean.prizes)
        mBindView.tvUnfold.hideView(if (mOrderBean.prizes!!.size > 3) 1 else -1)
        val p = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(182f)
        )
        mBindView.ryGoods.layoutParams = p
    }

    private fun setAddress() {
        mBindView.tvUserName.setAnyText(postMan)
        mBindView.tvUserPhone.setAnyText(postPhone)
        mBindView.tvUserAddress.setAnyText(postAddress)
    }

    companion object {
        /**
         * Holds the activity weakly so a pending SDK result does not keep a finished activity
         * alive. The no-arg Handler constructor binds it to the looper of the thread that
         * constructs it.
         */
        class MyHandler internal constructor(activity: SubmitOrderActivity) : Handler() {
            private val weakReference: WeakReference<SubmitOrderActivity?> =
                WeakReference(activity)

            /**
             * Its logic runs in dispatchMessage after the default dispatch, not in handleMessage.
             */
            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)
                val activity = weakReference.get()
                if (activity != null) {
                    if (msg.what == activity.SDK_PAY_FLAG) {
                        var payResult: PayResult? = null
                        if (msg.obj != null) {
                            // The result map from payV2 is cast to HashMap and wrapped in
                            // PayResult; a null obj leaves payResult null.
                            val resultInfo = msg.obj as HashMap<String?, String?>
                            payResult = PayResult(resultInfo)
                        }
                        // "9000" is the only resultStatus treated as success and forwards the
                        // PayResult text to aliPayResult; any other status, or a null result,
                        // shows the retry toast.
                        if (TextUtils.equals(payResult?.resultStatus, "9000")) {
                            L.i("wwb_success", payResult.toString())
                            weakReference.get()?.let {
                                it.mViewModel.aliPayResult(it, payResult.toString())
                            }
                        } else {
                            ToastUtils.showLong("支付未完成,请您重新支付")
                            L.i("wwb_fail", payResult.toString())
                        }
                    } else if (msg.what == activity.SDK_AUTH_FLAG) {
                    }
                }
            }
        }
    }

    /**
     * Runs PayTask.payV2 on a new thread and returns its result map through myHandler.
     */
    private fun payAli(payString: String) {
        val runnable = Runnable {
            val alipay = PayTask(this@SubmitOrderActivity)
            val result = alipay.payV2(payString, true)
            // Sending through myHandler moves result handling off this worker onto the handler's
            // thread.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            myHandler?.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * Registers the app id from the server params and stops with a toast when the WeChat client is
     * missing. Otherwise it builds a PayReq field by field from WXPayParams and sends it on a new
     * thread.
     */
    private fun payWx(wxPayParams: WXPayParams) {
        val iwxApi = WXAPIFactory.createWXAPI(this, wxPayParams.appid, false)
        iwxApi.registerApp(wxPayParams.appid)
        if (!iwxApi.isWXAppInstalled) {
            ToastUtils.showLong("请您先安装微信客户端！")
            return
        }
        val payWxRunnable = Runnable {
            val req = PayReq()
            req.appId = wxPayParams.appid
            req.partnerId = wxPayParams.partnerid
            req.prepayId = wxPayParams.prepayid
            req.nonceStr = wxPayParams.noncestr
            req.timeStamp = wxPayParams.timestamp
            req.packageValue = wxPayParams.`package`
            req.sign = wxPayParams.sign
            iwxApi.sendReq(req)
        }
        val thread = Thread(payWxRunnable)
        thread.start()
    }

    /**
     * Handled on the main thread; like a status-12 result, it closes this screen and opens the
     * order list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: PaySuccessEvent) {
        toastMSG("申请发货成功")
        finish()
        MyActivityUtils.toMyOrderActivity()
    }


    /**
     * Drops the EventBus subscription made in initView; the isRegistered check skips unregistering
     * when no subscription exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun setPostFee() {
        if (mPostFee.toDouble() > 0 && mOrderBean.myCoin!!.toDouble() > 0 && mOrderBean.myCoin!!.toDouble() <= mPostFee.toDouble()) {
            mBindView.tvDeductAmount.setAnyText("-${mOrderBean.myCoin}金币")
            mBindView.tvPayOrderAmount.setAnyText("应付：￥${BigDecimal.valueOf(mPostFee.toDouble()).subtract(BigDecimal.valueOf(mOrderBean.myCoin!!.toDouble())).toDouble()}")
        } else if (mPostFee.toDouble() > 0 && mOrderBean.myCoin!!.toDouble() > 0 && mOrderBean.myCoin!!.toDouble() > mPostFee.toDouble()) {
            mBindView.tvDeductAmount.setAnyText("-$mPostFee" + "金币")
            mBindView.tvPayOrderAmount.setAnyText("应付：￥0")
        } else {
            mBindView.tvDeductAmount.setAnyText("-0金币")
            mBindView.tvPayOrderAmount.setAnyText("应付：￥$mPostFee")
        }
    }

}
