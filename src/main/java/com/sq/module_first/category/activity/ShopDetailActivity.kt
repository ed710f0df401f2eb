/*
 * Shows a product's detail page and starts an Alipay payment for it. initView reads productId and
 * titleName from the intent, and initRequest uses productId to ask ShopViewModel for the product
 * and, when a user token is stored, for the user's info. Observers in initLiveData fill the
 * banner, the text fields and the ProductDetailsAdapter list. Tapping the open-box button makes
 * the view model produce an Alipay order string, which PayTask pays on a background thread. The
 * result is posted to MyHandler, which reports a "9000" status back to the view model and shows a
 * toast for any other status.
 */
package com.sq.module_first.category.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.sq.module_common.ali.PayResult
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.java.MyLoader
import com.sq.module_common.utils.kt.ONLINE_SERVICE
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.hideView
import com.sq.module_common.utils.kt.setAnyText
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_first.R
import com.sq.module_first.category.ShopViewModel
import com.sq.module_first.databinding.ActivityShopDetailBinding
import com.youth.banner.Transformer
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class ShopDetailActivity : Hilt_ShopDetailActivity<ActivityShopDetailBinding, ShopViewModel>() {
    override fun setLayout(): Int {
        return R.layout.activity_shop_detail
    }

    override fun initViewModel(): ShopViewModel {
        return ViewModelProvider(this).get(ShopViewModel::class.java)
    }

    private lateinit var detailAdapter: ProductDetailsAdapter
    private var productId: String = ""
    private var titleName: String = ""
    override fun initView() {
        hideToolBar()
        // The `!!` throws if the intent lacks this extra, so the activity must be started with
        // both "productId" and "titleName".
        productId = intent?.getStringExtra("productId")!!
        titleName = intent?.getStringExtra("titleName")!!
        // Handler() binds to the looper of the thread that constructs it, so pay results are
        // handled on that thread. payAli reads myHandler, so it must be set before any payment
        // starts.
        myHandler = MyHandler(this)
        mBindView.tvTitle.setAnyText(titleName)
        initClick()
        //Banner
        mBindView.bannerProduct.setBannerStyle(1)
            .setImageLoader(MyLoader())
            .setBannerAnimation(Transformer.Default)
            .setDelayTime(3000)
            .setIndicatorGravity(6)
        // 商品详情的adapter
        detailAdapter = ProductDetailsAdapter(R.layout.item_product_details)
        mBindView.ryProdcut.setHasFixedSize(true)
        mBindView.ryProdcut.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryProdcut.adapter = detailAdapter
    }

    /**
     * productId is filled only in initView, so this request depends on initView having run first.
     */
    override fun initRequest() {
        //获取商品信息
        mViewModel.getShopProductDetail(productId, this.showLoadingDialog())
        //获取个人中心信息
        if (!TextUtils.isEmpty(getMMKVString("userToken"))) {
            mViewModel.getMyInfo()
        }
    }

    override fun initLiveData() {
        mViewModel.productDetailBean.observe(this) {
            //设置商品名称
            mBindView.tvProductName.setAnyText(it.name)
            //商品价格
            mBindView.tvProductPrice.setAnyText(getString(R.string.tv_chinese_money) + it.price)
            //商品所需积分
            mBindView.tvProductPoints.setAnyText(it.needPoint)
            //Banner图
            val bannerList = arrayListOf(it.coverPic)
            // The banner gets a single image, the cover picture.
            mBindView.bannerProduct.setImages(bannerList).start()
            //详情图
            detailAdapter.setList(it.introPics)
            // An empty introPics list hides the detail list. A list with exactly one picture makes
            // the adapter use its long-image path.
            if (it.introPics.isEmpty()) {
                mBindView.ryProdcut.hideView(-1)
            }
        }
        mViewModel.myInfoBean.observe(this) {
            mBindView.tvMyPoints.setAnyText(it.point)
        }
        // aliPayBean is emitted after the open-box click calls mViewModel.aliPay.
        mViewModel.aliPayBean.observe(this) {
            payAli(it.payString)
        }
    }

    private fun payAli(payInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its result
        // reaches the UI only through the handler message.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // If myHandler is null, the result is dropped.
            myHandler?.sendMessage(msg)
        }

        // 必须异步调用
        Thread(payRunnable).start()
    }

    private val SDK_PAY_FLAG: Int = 1
    private val SDK_AUTH_FLAG: Int = 2
    private var myHandler: MyHandler? = null

    companion object {
        /**
         * Declared inside the companion object so it holds no implicit reference to the activity.
         * The WeakReference lets the activity be collected, and messages arriving after that are
         * ignored.
         */
        class MyHandler internal constructor(activity: ShopDetailActivity) : Handler() {
            private val weakReference: WeakReference<ShopDetailActivity> =
                WeakReference(activity)
            /**
             * super.dispatchMessage runs any callback and handleMessage first, and this switch
             * then runs on every message.
             */
            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)
                val activity = weakReference.get()
                if (activity != null) {
                    when (msg.what) {
                        activity.SDK_PAY_FLAG -> {
                            var payResult: PayResult? = null
                            if (msg.obj != null) {
                                @Suppress("UNCHECKED_CAST")
                                val resultObj = msg.obj as HashMap<String, String>
                                payResult = PayResult(resultObj)
                            }

                            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                            payResult?.result  // 同步返回需要验证的信息
                            val resultStatus: String? = payResult?.resultStatus

                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                L.i("wwb_success", payResult.toString())
                                // On success the view model receives the activity and the
                                // PayResult text.
                                activity.mViewModel.aliPayResult(
                                    activity, payResult.toString()
                                )
                            } else {
                                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                ToastUtils.showLong("支付未完成,请您重新支付")
                                L.i("wwb_fail", payResult.toString())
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

    // 商品详情的点击事件
    private fun initClick() {
        //返回
        mBindView.btnBack.singleClick {
            finish()
        }
        //客服
        mBindView.btnService.singleClick {
            // An empty stored token means the user is logged out and goes to login instead.
            if (getMMKVString("userToken") == "") {
                MyActivityUtils.toLoginActivity()
            } else {
                // Appends userId and a phone parameter to ONLINE_SERVICE. For example, userId 42
                // and phone 123 give ONLINE_SERVICE + "42&phone=123".
                val url =
                    ONLINE_SERVICE + getMMKVString("userId") + "&phone=" + getMMKVString("userPhone")
                MyActivityUtils.startBaseWebViewActivity("在线客服", url, false, false, false)
            }
        }

        //开箱/兑换商品
        mBindView.tvOpenBox.singleClick {
            if (getMMKVString("userToken") == "") {
                MyActivityUtils.toLoginActivity()
            } else {
                // Leads to an aliPayBean emission, which payAli handles.
                mViewModel.aliPay(productId)
            }
        }
        //点数兑换
        mBindView.tvPointsExchange.singleClick {
            if (getMMKVString("userToken") == "") {
                MyActivityUtils.toLoginActivity()
            }
        }
    }
}
