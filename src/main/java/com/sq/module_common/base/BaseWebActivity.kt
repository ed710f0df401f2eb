/*
 * Hosts a web page in an AgentWeb view and bridges it to native payment. The page calls the script
 * object named android to ask the view model for Alipay or WeChat pay parameters. The view model's
 * LiveData hands those parameters back here, and the payment SDKs are started on worker threads.
 * Alipay results return through MyHandler to the view model, while PayResultObserver or a
 * PaySuccessEvent closes the screen. Intent extras and headers must be set before initWeb runs.
 * BaseWebViewClient shares headerMap and the play flag with this class, and a file chooser
 * callback is held until onActivityResult answers it.
 */
package com.sq.module_common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.sq.module_common.R
import com.sq.module_common.ali.PayResult
import com.sq.module_common.bean.AliPayInfoBean
import com.sq.module_common.bean.WXPayInfoBean
import com.sq.module_common.bean.WXPayParams
import com.sq.module_common.databinding.ActivityBaseWebBinding
import com.sq.module_common.event.PaySuccessEvent
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.java.UiInfo
import com.sq.module_common.utils.kt.UserInfoManager
import com.sq.module_common.utils.kt.getMMKVBool
import com.sq.module_common.utils.kt.getMMKVString
import com.sq.module_common.utils.kt.saveMMKVString
import com.sq.module_common.utils.kt.singleClick
import com.sq.module_common.utils.kt.toastMSG
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BaseWebActivity : BaseViewVMActivity<ActivityBaseWebBinding, BaseWebViewModel>() {

    companion object {
        @SuppressLint("HandlerLeak")
        class MyHandler(activity: BaseWebActivity) : Handler() {
            private val weakReference: WeakReference<BaseWebActivity> = WeakReference(activity)

            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)
                weakReference.get()?.apply {
                    // SDK_PAY_FLAG resolves against the activity through apply, so it must match
                    // what payAli puts in msg.what.
                    if (msg.what == SDK_PAY_FLAG) {
                        var aliPayResult: PayResult? = null
                        // payV2 returns a map; with a null obj the result stays null, resultStatus
                        // is null and the failure branch runs.
                        if (msg.obj != null) {
                            @Suppress("UNCHECKED_CAST")
                            aliPayResult = PayResult(msg.obj as HashMap<String, String>)
                        }
                        val resultStatus = aliPayResult?.resultStatus
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            L.i("wwb_success", aliPayResult.toString())
                            // Only a 9000 status reaches the view model, which gets the whole
                            // result as text; any other status, including null, only shows a
                            // toast.
                            mViewModel.aliPayResult(this, aliPayResult.toString())
                        } else {
                            ToastUtils.showLong("支付未完成,请您重新支付")
                            L.i("wwb_fail", aliPayResult.toString())
                        }
                    } else if (msg.what == SDK_AUTH_FLAG) {
                        // authorization results are not handled
                    }
                }
            }
        }
    }

    var mAgentWeb: AgentWeb? = null
    /**
     * Extra HTTP headers sent with the first load and with each navigation to a box-api host in
     * BaseWebViewClient; the map stays empty unless initHeader ran.
     */
    var headerMap: MutableMap<String, String> = HashMap()

    private var mUrl: String? = null
    private var mTitle: String? = null
    private var hideBar = false
    private var isStreet = false
    private var showVipDialog = false
    private var myHandler: MyHandler? = null
    /**
     * Message codes for MyHandler; within this class only SDK_PAY_FLAG is sent, by payAli.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    /**
     * Set by BaseWebViewClient when the page hands off to Alipay and cleared by PayResultObserver
     * on retry; onResume reads it to decide whether to ask for the payment result.
     */
    internal var play = false

    override fun setLayout(): Int {
        return R.layout.activity_base_web
    }

    override fun initViewModel(): BaseWebViewModel = ViewModelProvider(this).get(BaseWebViewModel::class.java)

    /**
     * Order matters: headers and intent extras must be in place before initWeb builds the view
     * from them, and myHandler must exist before a payment can post to it.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        // Headers are built only once the privacy dialog flag is true, so before that the page
        // loads without them.
        if (getMMKVBool("showPrivacyDialog")) {
            initHeader()
        }
        setIntentData(intent)
        showCloseView()
        showRefreshView()
        myHandler = MyHandler(this)
        if (hideBar) {
            hideToolBar()
            setTransparentStatusBar()
            mBindView.webBtnBack.visibility = View.VISIBLE
        }
        initWeb()
        initClick()
    }

    private fun initWeb() {

        // The disk cache is cleared every time this screen sets up its web view.
        AgentWebConfig.clearDiskCache(this)
        // In street mode the container is 60 pixels taller than the screen, so a 1920 pixel screen
        // gives 1980; otherwise it fills its parent.
        val screenHeight = ScreenUtils.getScreenHeight() + 60

        // additionalHttpHeader ties headerMap to mUrl for the initial load; later box-api
        // navigations get the headers from BaseWebViewClient.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBindView.llContainer,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    if (isStreet) screenHeight else LinearLayout.LayoutParams.MATCH_PARENT
                )
            )//传入AgentWeb的父控件。
            .useDefaultIndicator()// 使用默认进度条
            .additionalHttpHeader(mUrl, headerMap)
            .setWebViewClient(mWebViewClient) //设置 WebViewClient
            .setWebChromeClient(mWebChromeClient) //设置WebChromeClient
            .createAgentWeb()
            .ready()
            .go(mUrl)

        val userAgentString = mAgentWeb?.webCreator?.webView?.settings?.userAgentString
        L.i("wwb_user_agent", userAgentString)
        L.v("wwb_url", mUrl)
        // only header names are logged, the values hold the user token
        L.v("wwb_header", GsonUtils.toJson(headerMap.keys))
        // Exposes AndroidInterface to page scripts as window.android; its methods run on the
        // WebView's own background thread, not the main thread.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(mAgentWeb!!, this))
        mAgentWeb?.webCreator?.webView?.setDownloadListener(object : DownloadListener {

            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                // Downloads are not handled in the app: the URL is handed to whichever activity
                // can view it.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        })
    }

    private fun getWebTitle() {
        // Falls back to the title of the current history entry when no title came with the intent.
        val list: WebBackForwardList?  = mAgentWeb?.webCreator?.webView?.copyBackForwardList()
        val currentItem = list!!.currentItem
        currentItem?.apply {
            setTitle(this.title)
        }
    }

    // 进行一些 View 的点击事件注册。
    private fun initClick() {
        mBaseBinding.commonBar.btnClose.singleClick {
            finish()
        }
        //刷新当前页面
        mBaseBinding.commonBar.btnRefresh.singleClick {
            mAgentWeb?.webCreator?.webView?.reload()
        }
        //返回到上一页，此处不刷新
        mBindView.webBtnBack.singleClick {
            // back() returns false when there is no history left, so the button then closes the
            // screen.
            if (!mAgentWeb!!.back()) {
                finish()
            }
        }
    }

    /**
     * ViewModel中的LiveData回调
     */
    override fun initLiveData() {
        // Each pay-info response starts the matching SDK; the request behind it comes from
        // AndroidInterface.callPayByApp.
        mViewModel.aliPayBean.observe(this, object : Observer<AliPayInfoBean> {
            override fun onChanged(bean: AliPayInfoBean) {
                payAli(bean.payString)
            }
        })
        mViewModel.wxPayBean.observe(this, object : Observer<WXPayInfoBean> {
            override fun onChanged(bean: WXPayInfoBean) {
                payWx(bean.params)
            }
        })

        // Result lookups started in onResume end in PayResultObserver, which either finishes or
        // offers a retry.
        mViewModel.payResultDetailBean.observe(this, PayResultObserver(this))
    }

    /**
     * Headers are computed once per opening; T is the current time in seconds, so 12345678 ms
     * becomes 12345.
     */
    private fun initHeader() {
        headerMap["PLATFORM"] = "android"
        headerMap["PLATFORMVERSION"] = DeviceUtils.getSDKVersionCode().toString()
        headerMap["APPCODE"] = getMMKVString("appCode")
        headerMap["VERSION"] = AppUtils.getAppVersionName()
        headerMap["CHANNELCODE"] = getMMKVString("appChannel")
        headerMap["TOKEN"] = getMMKVString("userToken")
        headerMap["IMEI"] = getMMKVString("IMEI_ORIGIN")
        headerMap["T"] = (TimeUtils.getNowMills() / 1000).toString()
        headerMap["SIGN"] = ""
        headerMap["DEVICEID"] = DeviceUtils.getUniqueDeviceId()
        headerMap["BUNDLEID"] = AppUtils.getAppPackageName()
        headerMap["INNERVERSION"] = UserInfoManager.INNER_VERSION
        headerMap["IMEIORIGIN"] = getMMKVString("IMEI_ORIGIN")
        headerMap["OAID"] = getMMKVString("oa_id")
        headerMap["IDFA"] = ""
        headerMap["privatekey"] = UserInfoManager.KEY_PRIVATE_KEY
        headerMap["DATAVERSION"] = UiInfo.getUITYPE()
        headerMap["UA"] = System.getProperty("http.agent")
    }

    private fun setIntentData(it: Intent) {
        // Missing extras leave mUrl and mTitle null and all three flags false.
        mUrl = it.getStringExtra("url")
        mTitle = it.getStringExtra("title")
        hideBar = it.getBooleanExtra("hide", false)
        isStreet = it.getBooleanExtra("isStreet", false)
        showVipDialog = it.getBooleanExtra("openVip", false)
    }

    override fun initRequest() {
    }

    private val mWebViewClient: BaseWebViewClient = BaseWebViewClient(this)

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // A 1x1 bitmap replaces the default video poster shown before playback.
        override fun getDefaultVideoPoster(): Bitmap? {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
        ): Boolean {
            // The callback is kept until onActivityResult, which answers it and then clears it.
            uploadMessageAboveL = filePathCallback
            openImageChooserActivity()
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A title passed in the intent wins over the page's own title on every title update.
            if (mTitle != null && !TextUtils.isEmpty(mTitle)) {
                setTitle(mTitle)
            } else {
                getWebTitle()
            }
        }
    }


    /**
     * Methods that page scripts can call through the android object; they run off the main thread.
     */
    inner class AndroidInterface(private val agent: AgentWeb, private val context: Context) {

        @JavascriptInterface
        fun callPayByApp(goodsId: String, payType: String, isH5: Boolean) {
            L.i("wwb_pay", payType)
            // Only wxpay and alipay are handled; any other payType is ignored.
            when (payType) {
                "wxpay" -> {
                    mViewModel.getWXPayInfo(goodsId)
                }
                "alipay" -> {
                    mViewModel.getAliPayInfo(goodsId)
                    return
                }
            }
        }

        @JavascriptInterface
        fun paySuccess() {
            L.i("wwb_paySuccess", "paySuccess")
            "支付成功".toastMSG()
            // The page's own success call closes the screen directly, without a result lookup.
            finish()
        }

        @JavascriptInterface
        fun applyTryVip(){
            mViewModel.applyVipTry(this@BaseWebActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
        // On return with play set and this title, a marker is stored and the view model is asked
        // for the payment result; a null mTitle fails the check.
        if (mTitle.equals("支付宝支付", ignoreCase = false) && play) {
            saveMMKVString("1", "zfb_pay_id")
            mViewModel.getResultByPayId(getMMKVString("wx_pay_id"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
        // Unregisters the subscriber registered in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun initBack() {
        mBaseBinding.commonBar.btnBack.setOnClickListener {
            mAgentWeb?.let {
                if (!it.back()) {
                    finish()
                }
            }
        }
    }

    private fun payAli(payString: String?) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result map
        // is posted to myHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(payString, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            myHandler?.sendMessage(msg)
        }
        Thread(payRunnable).start()
    }

    private fun payWx(wxPayParams: WXPayParams) {
        // The app is registered with the appid from the server before the install check; if WeChat
        // is missing only a toast is shown.
        val iwxapi = WXAPIFactory.createWXAPI(this, wxPayParams.appid, false)
        iwxapi.registerApp(wxPayParams.appid)
        if (iwxapi.isWXAppInstalled) {
            val payRunnable = Runnable {
                val req = PayReq()
                req.appId = wxPayParams.appid
                req.partnerId = wxPayParams.partnerid
                req.prepayId = wxPayParams.prepayid
                req.packageValue = "Sign=WXPay"
                req.nonceStr = wxPayParams.noncestr
                // The numeric timestamp is sent as text, so 1234 becomes "1234".
                req.timeStamp = wxPayParams.timestamp.toString()
                req.sign = wxPayParams.sign
                iwxapi.sendReq(req)
            }
            Thread(payRunnable).start()
        } else {
            ToastUtils.showLong("请您先安装微信客户端！")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: PaySuccessEvent?) {
        finish()
    }

    /**
     * Request code that ties the chooser result back to the pending WebView callback.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback the result is dropped.
            if (null == this.uploadMessage && null == this.uploadMessageAboveL) {
                return
            }
            // A cancelled pick or a missing intent gives null.
            val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            if (this.uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (this.uploadMessage != null) {
                this.uploadMessage?.onReceiveValue(result)
                this.uploadMessage = null
            }
        }
    }

    /**
     * Builds the URI array: a multi-pick uses clipData, so three items give three URIs, but a
     * non-null dataString replaces them with a single URI; a cancel sends null. The callback is
     * then cleared so it is answered once.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    val item = clipData.getItemAt(i)
                    item.uri
                }
            }
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }
}
