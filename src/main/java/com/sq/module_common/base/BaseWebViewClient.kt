package com.sq.module_common.base

import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.blankj.utilcode.util.AppUtils
import com.just.agentweb.WebViewClient
import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.toastMSG

internal class BaseWebViewClient(private val activity: BaseWebActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        L.i("wwb_url_header", request?.url.toString())
        when {
            // Only a page of the app's own API host gets the private headers
            request?.url?.host?.contains("box-api") == true -> {
                L.i("wwb_url_header", request.requestHeaders.toString())
                view?.loadUrl(request.url.toString(), activity.headerMap)
                return true
            }
            // Checked after the box-api case; a null url turns into the text "null" and fails
            // every prefix test.
            request?.url.toString().startsWith("box://") -> {
                MyActivityUtils.startUrlSkip(activity.mContext, request?.url.toString(), "")
                activity.finish()
                return true
            }
            else -> {
                if (request?.url?.toString()?.startsWith("alipays://platformapi")!!) {
                    // play is set before the install check, and a missing Alipay app swallows the
                    // navigation with a toast.
                    activity.play = true
                    if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                        "请您先下载安装支付宝".toastMSG()
                        return true
                    }
                }
                if (request.url.toString().contains("mclient.alipay.com")) {
                    // For this host, play turns true only after 3000 ms, posted on the main
                    // looper.
                    Handler().postDelayed({
                        activity.play = true
                    }, 3000)
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        L.i("wwb_url", url)
    }

}
