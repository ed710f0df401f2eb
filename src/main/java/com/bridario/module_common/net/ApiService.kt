/*
 * Declares the backend calls as Retrofit methods, one for each path under api/. Each method POSTs
 * the RequestBody it receives, unchanged, and returns an RxJava 3 Observable of BaseResult; the
 * type argument tells Gson what to decode the reply into. RetrofitManager.init turns this
 * interface into a working object and sets the base URL that the paths are resolved against.
 */
package com.bridario.module_common.net

import com.sq.module_common.bean.EveryDayTaskBean
import com.sq.module_common.bean.InitData
import com.sq.module_common.bean.LoginBean
import com.sq.module_common.bean.MyInfoBean
import com.sq.module_common.bean.MyNewCoupon
import com.sq.module_common.bean.MySignBean
import com.sq.module_common.bean.PopupData
import com.sq.module_common.bean.SignData
import com.sq.module_common.bean.BoxData
import com.sq.module_common.bean.BoxDetailData
import com.sq.module_common.bean.ProductData
import com.sq.module_common.bean.ProductTypeData
import com.sq.module_common.bean.BroadcastBean
import com.sq.module_common.bean.BannerData
import com.sq.module_common.bean.MyCouponBean
import com.sq.module_common.bean.ExchangeData
import com.sq.module_common.bean.PrePhoneCoupon
import com.sq.module_common.bean.DeliveryInfo
import com.sq.module_common.bean.ShopProductBean
import com.sq.module_common.bean.AliPayInfoBean
import com.sq.module_common.bean.WXPayInfoBean
import com.sq.module_common.bean.PayResultDetailBean
import com.sq.module_common.bean.MyPrizeBean
import com.sq.module_common.bean.CreatePackageBean
import com.sq.module_common.bean.PostFeeBean
import com.sq.module_common.bean.MyPointProduct
import com.sq.module_common.bean.ChargeLisData
import com.sq.module_common.bean.AddressBean
import com.sq.module_common.bean.LogBean
import com.sq.module_common.bean.GoodPayInfoBean
import com.sq.module_common.bean.PhoneCoupon
import com.sq.module_common.bean.UpYunSignData
import com.sq.module_common.http.BaseResult
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's endpoints. Each takes the request's fields as a JSON body and answers a
 * BaseResult envelope.
 */
interface ApiService {
    /**
     * The relative path has no leading slash, so Retrofit appends it to the base URL's path, which
     * Retrofit requires to end in "/".
     */
    @POST("api/getInitData")
    fun getInitData(@Body body: RequestBody): Observable<BaseResult<InitData>>

    /**
     * With Any, Gson decodes whatever JSON arrives into plain maps, lists, strings, doubles or
     * booleans, so every number comes back as a Double.
     */
    @POST("api/registerStatisticsOaId")
    fun registerStatisticsOaId(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/sendPhoneCode")
    fun sendPhoneCode(@Body body: RequestBody): Observable<BaseResult<Any>>

    /**
     * Each call returns a cold Observable: nothing is sent until it is subscribed, and each new
     * subscription sends the request again.
     */
    @POST("api/toLogin")
    fun toLogin(@Body body: RequestBody): Observable<BaseResult<LoginBean>>

    @POST("api/getMyInfo")
    fun getMyInfo(@Body body: RequestBody): Observable<BaseResult<MyInfoBean>>

    @POST("api/getPopupData")
    fun getPopupData(@Body body: RequestBody): Observable<BaseResult<PopupData>>

    @POST("api/getSignData")
    fun getSignData(@Body body: RequestBody): Observable<BaseResult<MySignBean>>

    @POST("api/submitSign")
    fun submitSign(@Body body: RequestBody): Observable<BaseResult<SignData>>

    /**
     * Gson fills the List from a JSON array but ignores Kotlin nullability, so a null or missing
     * value still reaches the caller as null.
     */
    @POST("api/getEveryDayTaskData")
    fun getEveryDayTaskData(@Body body: RequestBody): Observable<BaseResult<List<EveryDayTaskBean>>>

    /**
     * getBoxList, getProductBoxList and getCollectList all decode into BoxData, so a field added
     * to that class affects all three replies.
     */
    @POST("api/getBoxList")
    fun getBoxList(@Body body: RequestBody): Observable<BaseResult<List<BoxData>>>

    @POST("api/getBoxDetail")
    fun getBoxDetail(@Body body: RequestBody): Observable<BaseResult<BoxDetailData>>

    @POST("api/getProductList")
    fun getProductList(@Body body: RequestBody): Observable<BaseResult<List<ProductData>>>

    @POST("api/getProductTypeList")
    fun getProductTypeList(@Body body: RequestBody): Observable<BaseResult<List<ProductTypeData>>>

    /**
     * Decodes a JSON array of strings directly, with no wrapper class.
     */
    @POST("api/getHotSearchWordList")
    fun getHotSearchWordList(@Body body: RequestBody): Observable<BaseResult<List<String>>>

    @POST("api/getBroadcastList")
    fun getBroadcastList(@Body body: RequestBody): Observable<BaseResult<List<BroadcastBean>>>

    @POST("api/getCollectionSubmit")
    fun getCollectionSubmit(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/getBannerData")
    fun getBannerData(@Body body: RequestBody): Observable<BaseResult<List<BannerData>>>

    @POST("api/getMyCoupon")
    fun getMyCoupon(@Body body: RequestBody): Observable<BaseResult<List<MyCouponBean>>>

    /**
     * Unlike most list endpoints, this one decodes into a single ExchangeData object, not a List.
     */
    @POST("api/getExchangeList")
    fun getExchangeList(@Body body: RequestBody): Observable<BaseResult<ExchangeData>>

    @POST("api/prePhoneCoupon")
    fun prePhoneCoupon(@Body body: RequestBody): Observable<BaseResult<PrePhoneCoupon>>

    /**
     * charge returns no typed data, while chargeList decodes a list of ChargeLisData entries.
     */
    @POST("api/charge")
    fun charge(@Body body: RequestBody): Observable<BaseResult<Any>>

    /**
     * Shares DeliveryInfo with getExchangeDeliveryInfo, so both replies must fit one shape.
     */
    @POST("api/getDeliveryInfo")
    fun getDeliveryInfo(@Body body: RequestBody): Observable<BaseResult<DeliveryInfo>>

    @POST("api/getExchangeDeliveryInfo")
    fun getExchangeDeliveryInfo(@Body body: RequestBody): Observable<BaseResult<DeliveryInfo>>

    @POST("api/exchangeProduct")
    fun exchangeProduct(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/getShopProductDetail")
    fun getShopProductDetail(@Body body: RequestBody): Observable<BaseResult<ShopProductBean>>

    /**
     * aliPay and wxPay return differently shaped pay info, AliPayInfoBean and WXPayInfoBean, and
     * each has its own sync notice endpoint.
     */
    @POST("api/aliPay")
    fun aliPay(@Body body: RequestBody): Observable<BaseResult<AliPayInfoBean>>

    @POST("api/alipaySyncNotice")
    fun alipaySyncNotice(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/wxPay")
    fun wxPay(@Body body: RequestBody): Observable<BaseResult<WXPayInfoBean>>

    /**
     * A non-2xx HTTP status never yields a BaseResult: the RxJava 3 adapter emits it as an
     * HttpException error, as it does for every method here.
     */
    @POST("api/getResultByPayId")
    fun getResultByPayId(@Body body: RequestBody): Observable<BaseResult<PayResultDetailBean>>

    @POST("api/submitRecycleBox")
    fun submitRecycleBox(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/getProductBoxList")
    fun getProductBoxList(@Body body: RequestBody): Observable<BaseResult<List<BoxData>>>

    /**
     * getMyPrizeList and getOpenOrderList both decode into MyPrizeBean.
     */
    @POST("api/getMyPrizeList")
    fun getMyPrizeList(@Body body: RequestBody): Observable<BaseResult<List<MyPrizeBean>>>

    /**
     * createPackage returns a CreatePackageBean and setInfoForPackage returns a PostFeeBean; they
     * are separate calls with separate bodies.
     */
    @POST("api/createPackage")
    fun createPackage(@Body body: RequestBody): Observable<BaseResult<CreatePackageBean>>

    @POST("api/setInfoForPackage")
    fun setInfoForPackage(@Body body: RequestBody): Observable<BaseResult<PostFeeBean>>

    @POST("api/getMyPointProduct")
    fun getMyPointProduct(@Body body: RequestBody): Observable<BaseResult<List<MyPointProduct>>>

    @POST("api/applyDelivery")
    fun applyDelivery(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/chargeList")
    fun chargeList(@Body body: RequestBody): Observable<BaseResult<List<ChargeLisData>>>

    @POST("api/submitAddress")
    fun submitAddress(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/getAddressList")
    fun getAddressList(@Body body: RequestBody): Observable<BaseResult<List<AddressBean>>>

    /**
     * Coin logs and point logs share LogBean.
     */
    @POST("api/getCoinLog")
    fun getCoinLog(@Body body: RequestBody): Observable<BaseResult<List<LogBean>>>

    @POST("api/getPointLog")
    fun getPointLog(@Body body: RequestBody): Observable<BaseResult<List<LogBean>>>

    @POST("api/getCollectList")
    fun getCollectList(@Body body: RequestBody): Observable<BaseResult<List<BoxData>>>

    @POST("api/getOpenOrderList")
    fun getOpenOrderList(@Body body: RequestBody): Observable<BaseResult<List<MyPrizeBean>>>

    @POST("api/getGoodsAndPayInfo")
    fun getGoodsAndPayInfo(@Body body: RequestBody): Observable<BaseResult<GoodPayInfoBean>>

    /**
     * Decodes into MyCouponBean, the same class that getMyCoupon uses.
     */
    @POST("api/getMyPropList")
    fun getMyPropList(@Body body: RequestBody): Observable<BaseResult<List<MyCouponBean>>>

    @POST("api/myPhoneCoupon")
    fun myPhoneCoupon(@Body body: RequestBody): Observable<BaseResult<PhoneCoupon>>

    @POST("api/getUpYunSignData")
    fun getUpYunSignData(@Body body: RequestBody): Observable<BaseResult<UpYunSignData>>

    /**
     * Typed Any, so if the reply is a JSON object, it arrives as a map whose fields are read by
     * key.
     */
    @POST("api/getUpdateInfo")
    fun getUpdateInfo(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/wxPaySyncNotice")
    fun wxPaySyncNotice(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/applyVipTry")
    fun applyVipTry(@Body body: RequestBody): Observable<BaseResult<Any>>

    /**
     * getNewCoupon decodes into MyNewCoupon, a separate class from MyCouponBean.
     */
    @POST("api/getNewCoupon")
    fun getNewCoupon(@Body body: RequestBody): Observable<BaseResult<List<MyNewCoupon>>>
}
