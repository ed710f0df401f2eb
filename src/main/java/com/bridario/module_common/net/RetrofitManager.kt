/*
 * Holds the single ApiService the app calls. init builds it on an OkHttp client with 15-second
 * connect and read timeouts, Gson decoding and RxJava 3 call adapting. An interceptor rebuilds
 * every outgoing request with the headers from headers(), which are computed again for each
 * request. As a result, a changed stored token reaches the next call without rebuilding the
 * client.
 */
package com.bridario.module_common.net

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.sq.module_common.utils.java.UiInfo
import com.sq.module_common.utils.kt.UserInfoManager
import com.sq.module_common.utils.kt.getMMKVString
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the one Retrofit client of the app. Every request carries the app's headers, read when
 * the request is sent; init again with the same address keeps the client.
 */
object RetrofitManager {
    private var baseUrl: String? = null
    /**
     * Reading this before the first init throws UninitializedPropertyAccessException;
     * requestApiService reads it directly.
     */
    lateinit var apiService: ApiService
        private set

    fun init(baseUrl: String) {
        // Calling init again with the same address returns early and keeps the existing client; a
        // new address replaces apiService.
        if (baseUrl == this.baseUrl) {
            return
        }
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val builder = chain.request().newBuilder()
                // header() replaces any existing value with the same name, so these values
                // override any that a call set itself.
                headers().forEach { (name, value) -> builder.header(name, value) }
                chain.proceed(builder.build())
            })
            .build()
        // RxJava3CallAdapterFactory.create() makes calls synchronous, so each Observable runs its
        // request on the subscribing thread unless a scheduler is applied.
        apiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
        // Stored only after the build succeeds, so if Retrofit rejects the URL, the next init with
        // that address tries again instead of returning early.
        this.baseUrl = baseUrl
    }

    // The same headers as the web pages send.
    private fun headers(): Map<String, String> = mapOf(
        "PLATFORM" to "android",
        "PLATFORMVERSION" to DeviceUtils.getSDKVersionCode().toString(),
        "APPCODE" to getMMKVString("appCode"),
        "VERSION" to AppUtils.getAppVersionName(),
        "CHANNELCODE" to getMMKVString("appChannel"),
        "TOKEN" to getMMKVString("userToken"),
        "IMEI" to getMMKVString("IMEI_ORIGIN"),
        "T" to (TimeUtils.getNowMills() / 1000).toString(),
        "SIGN" to "",
        "DEVICEID" to DeviceUtils.getUniqueDeviceId(),
        "BUNDLEID" to AppUtils.getAppPackageName(),
        "INNERVERSION" to UserInfoManager.INNER_VERSION,
        "IMEIORIGIN" to getMMKVString("IMEI_ORIGIN"),
        "OAID" to getMMKVString("oa_id"),
        "IDFA" to "",
        "privatekey" to UserInfoManager.KEY_PRIVATE_KEY,
        "DATAVERSION" to UiInfo.getUITYPE(),
        "UA" to (System.getProperty("http.agent") ?: "")
    )
}
