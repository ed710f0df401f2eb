package com.sq.module_common.repository

import com.bridario.module_common.net.requestApiService
import com.sq.module_common.bean.EveryDayTaskBean
import com.sq.module_common.bean.InitData
import com.sq.module_common.bean.LoginBean
import com.sq.module_common.bean.MyInfoBean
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
import com.sq.module_common.utils.kt.getRequestBody
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every backend request of the app, one method each; the app keeps one instance
 * (AppViewModelFactory.repository).
 */
@Singleton
class AllRepository @Inject constructor() {

    fun getInitData(): Observable<BaseResult<InitData>> {
        return requestApiService().getInitData(getRequestBody(mapOf()))
    }

    // The OAID itself goes in the OAID header of every request.
    fun registerStatisticsOaId(): Observable<BaseResult<Any>> {
        return requestApiService().registerStatisticsOaId(getRequestBody(mapOf()))
    }

    fun sendPhoneCode(phone: String): Observable<BaseResult<Any>> {
        return requestApiService().sendPhoneCode(getRequestBody(mapOf("phone" to phone)))
    }

    // SMS login sends phone and code; one-key login sends only the carrier's token.
    fun toLogin(phone: String?, code: String?, syToken: String?): Observable<BaseResult<LoginBean>> {
        return requestApiService().toLogin(getRequestBody(mapOf("phone" to phone, "code" to code, "syToken" to syToken)))
    }

    // The user is the one whose TOKEN header the request carries; uid asks for another user.
    fun getMyInfo(uid: String? = null): Observable<BaseResult<MyInfoBean>> {
        return requestApiService().getMyInfo(getRequestBody(mapOf("uid" to uid)))
    }

    // The popup of a scene; state 1 is the first one after the app opens.
    fun getPopupData(scene: String, clickNumAfterOpen: String, state: Int): Observable<BaseResult<PopupData>> {
        return requestApiService().getPopupData(
            getRequestBody(mapOf("scene" to scene, "clickNumAfterOpen" to clickNumAfterOpen, "state" to state))
        )
    }

    fun getSignData(): Observable<BaseResult<MySignBean>> {
        return requestApiService().getSignData(getRequestBody(mapOf()))
    }

    fun submitSign(): Observable<BaseResult<SignData>> {
        return requestApiService().submitSign(getRequestBody(mapOf()))
    }

    fun getEveryDayTaskData(): Observable<BaseResult<List<EveryDayTaskBean>>> {
        return requestApiService().getEveryDayTaskData(getRequestBody(mapOf()))
    }

    // Boxes, 10 a page: isRecommend "1" the recommended ones, else the newest; sortField/sortOrder order them
    fun getBoxList(accountBalanceStatus: String, sortField: String, sortOrder: String, tagStatus: String, isRecommend: String, activityPriceStatus: String, page: Int): Observable<BaseResult<List<BoxData>>> {
        return requestApiService().getBoxList(getRequestBody(mapOf("accountBalanceStatus" to accountBalanceStatus, "sortField" to sortField, "sortOrder" to sortOrder, "tagStatus" to tagStatus, "isRecommend" to isRecommend, "activityPriceStatus" to activityPriceStatus, "page" to page)))
    }

    fun getBoxDetail(boxId: String): Observable<BaseResult<BoxDetailData>> {
        return requestApiService().getBoxDetail(getRequestBody(mapOf("boxId" to boxId)))
    }

    // Products, 10 a page, matching a keyword or of a category and sub-category ("" or "0" for
    // all), ordered by sortField (and sortOrder)
    fun getProductList(
        keyword: String, firstTypeId: String, secondTypeId: String, sortField: String, page: Int,
        sortOrder: String? = null, tagStatus: String? = null
    ): Observable<BaseResult<List<ProductData>>> {
        return requestApiService().getProductList(
            getRequestBody(
                mapOf(
                    "keyword" to keyword, "firstTypeId" to firstTypeId, "secondTypeId" to secondTypeId,
                    "sortField" to sortField, "page" to page, "sortOrder" to sortOrder, "tagStatus" to tagStatus
                )
            )
        )
    }

    fun getProductTypeList(): Observable<BaseResult<List<ProductTypeData>>> {
        return requestApiService().getProductTypeList(getRequestBody(mapOf()))
    }

    fun getHotSearchWordList(): Observable<BaseResult<List<String>>> {
        return requestApiService().getHotSearchWordList(getRequestBody(mapOf()))
    }

    // The latest winners; type "1" those of one box, with its id in the request
    fun getBroadcastList(type: String): Observable<BaseResult<List<BroadcastBean>>> {
        return requestApiService().getBroadcastList(getRequestBody(mapOf("type" to type)))
    }

    // status 0 collects the box, 1 takes it out of the collection
    fun getCollectionSubmit(id: String, status: Int): Observable<BaseResult<Any>> {
        return requestApiService().getCollectionSubmit(getRequestBody(mapOf("id" to id, "status" to status)))
    }

    // The banner of a page (type names the page)
    fun getBannerData(type: String): Observable<BaseResult<List<BannerData>>> {
        return requestApiService().getBannerData(getRequestBody(mapOf("type" to type)))
    }

    fun getMyCoupon(page: Int, pageSize: Int): Observable<BaseResult<List<MyCouponBean>>> {
        return requestApiService().getMyCoupon(getRequestBody(mapOf("page" to page, "pageSize" to pageSize)))
    }

    // The products that points buy; orderState orders them
    fun getExchangeList(orderState: String): Observable<BaseResult<ExchangeData>> {
        return requestApiService().getExchangeList(getRequestBody(mapOf("orderState" to orderState)))
    }

    fun prePhoneCoupon(): Observable<BaseResult<PrePhoneCoupon>> {
        return requestApiService().prePhoneCoupon(getRequestBody(mapOf()))
    }

    // Tops up the phone with the amount chargeId, paid with my unlocked phone-fee coupons
    fun charge(phone: String, chargeId: Int): Observable<BaseResult<Any>> {
        return requestApiService().charge(getRequestBody(mapOf("phone" to phone, "chargeId" to chargeId)))
    }

    // The shipping of a delivery order
    fun getDeliveryInfo(couponId: Int): Observable<BaseResult<DeliveryInfo>> {
        return requestApiService().getDeliveryInfo(getRequestBody(mapOf("couponId" to couponId)))
    }

    // The shipping of an exchanged product
    fun getExchangeDeliveryInfo(productPoolId: Int): Observable<BaseResult<DeliveryInfo>> {
        return requestApiService().getExchangeDeliveryInfo(getRequestBody(mapOf("productPoolId" to productPoolId)))
    }

    // Buys a product of the exchange tab with points
    fun exchangeProduct(productPoolId: Int): Observable<BaseResult<Any>> {
        return requestApiService().exchangeProduct(getRequestBody(mapOf("productPoolId" to productPoolId)))
    }

    fun getShopProductDetail(productId: String): Observable<BaseResult<ShopProductBean>> {
        return requestApiService().getShopProductDetail(getRequestBody(mapOf("productId" to productId)))
    }

    // An Alipay order for goodsId (payFrom: 1 coins, 2 a box, 3 a shop product), num of them, less the coupon
    fun aliPay(goodsId: String, payFrom: Int, type: String, num: String = "1", couponId: String = ""): Observable<BaseResult<AliPayInfoBean>> {
        return requestApiService().aliPay(getRequestBody(mapOf("goodsId" to goodsId, "payFrom" to payFrom, "type" to type, "num" to num, "couponId" to couponId)))
    }

    // Reports what the Alipay client answered for an order
    fun alipaySyncNotice(payId: String, result: String): Observable<BaseResult<Any>> {
        return requestApiService().alipaySyncNotice(getRequestBody(mapOf("payId" to payId, "result" to result)))
    }

    // A WeChat order, as aliPay
    fun wxPay(goodsId: String, payFrom: Int, type: String, num: String = "1", couponId: String = ""): Observable<BaseResult<WXPayInfoBean>> {
        return requestApiService().wxPay(getRequestBody(mapOf("goodsId" to goodsId, "payFrom" to payFrom, "type" to type, "num" to num, "couponId" to couponId)))
    }

    // The state of an order; a paid box order with the prizes it drew
    fun getResultByPayId(payId: String): Observable<BaseResult<PayResultDetailBean>> {
        return requestApiService().getResultByPayId(getRequestBody(mapOf("payId" to payId)))
    }

    // Recycles the prizes (ids, comma separated) for coins
    fun submitRecycleBox(ids: String, recycleCardId: String?): Observable<BaseResult<Any>> {
        return requestApiService().submitRecycleBox(getRequestBody(mapOf("ids" to ids, "recycleCardId" to recycleCardId)))
    }

    // The boxes that hold a product, 10 a page
    fun getProductBoxList(productId: String, page: Int): Observable<BaseResult<List<BoxData>>> {
        return requestApiService().getProductBoxList(getRequestBody(mapOf("productId" to productId, "page" to page)))
    }

    // The prizes of my box cart (status 0) or sent (3, 4, 9 by the state of the order), 10 a page
    fun getMyPrizeList(status: Int, page: Int): Observable<BaseResult<List<MyPrizeBean>>> {
        return requestApiService().getMyPrizeList(getRequestBody(mapOf("status" to status, "page" to page)))
    }

    // Makes a delivery package of the prizes (ids, comma separated)
    fun createPackage(ids: String): Observable<BaseResult<CreatePackageBean>> {
        return requestApiService().createPackage(getRequestBody(mapOf("ids" to ids)))
    }

    // Sets the address, remark and way of paying of a package; answers its postage
    fun setInfoForPackage(packageId: String, postId: String, remark: String, payType: String): Observable<BaseResult<PostFeeBean>> {
        return requestApiService().setInfoForPackage(getRequestBody(mapOf("packageId" to packageId, "postId" to postId, "remark" to remark, "payType" to payType)))
    }

    // The products I exchanged for points, 10 a page
    fun getMyPointProduct(page: Int): Observable<BaseResult<List<MyPointProduct>>> {
        return requestApiService().getMyPointProduct(getRequestBody(mapOf("page" to page)))
    }

    // Ships a product exchanged for points to an address
    fun applyDelivery(exchangeId: Int, postId: String): Observable<BaseResult<Any>> {
        return requestApiService().applyDelivery(getRequestBody(mapOf("exchangeId" to exchangeId, "postId" to postId)))
    }

    // My phone top-ups, a page at a time
    fun chargeList(page: Int): Observable<BaseResult<List<ChargeLisData>>> {
        return requestApiService().chargeList(getRequestBody(mapOf("page" to page)))
    }

    // Adds an address (postId null) or changes one; a default one makes the others not default
    fun submitAddress(postId: String?, postMan: String, postPhone: String, postAddress: String, isDefault: Int): Observable<BaseResult<Any>> {
        return requestApiService().submitAddress(getRequestBody(mapOf("postId" to postId, "postMan" to postMan, "postPhone" to postPhone, "postAddress" to postAddress, "isDefault" to isDefault)))
    }

    // My addresses, the default first
    fun getAddressList(): Observable<BaseResult<List<AddressBean>>> {
        return requestApiService().getAddressList(getRequestBody(mapOf()))
    }

    // The changes of my coins, newest first, 10 a page
    fun getCoinLog(page: Int): Observable<BaseResult<List<LogBean>>> {
        return requestApiService().getCoinLog(getRequestBody(mapOf("page" to page)))
    }

    // The changes of my points, newest first, 10 a page
    fun getPointLog(page: Int): Observable<BaseResult<List<LogBean>>> {
        return requestApiService().getPointLog(getRequestBody(mapOf("page" to page)))
    }

    // The boxes I collected, 10 a page
    fun getCollectList(page: Int): Observable<BaseResult<List<BoxData>>> {
        return requestApiService().getCollectList(getRequestBody(mapOf("page" to page)))
    }

    // Every prize I drew, newest first, 10 a page
    fun getOpenOrderList(page: Int): Observable<BaseResult<List<MyPrizeBean>>> {
        return requestApiService().getOpenOrderList(getRequestBody(mapOf("page" to page)))
    }

    // The coin packages (type "coin") with my coins and the ways to pay
    fun getGoodsAndPayInfo(type: String): Observable<BaseResult<GoodPayInfoBean>> {
        return requestApiService().getGoodsAndPayInfo(getRequestBody(mapOf("type" to type)))
    }

    // My props (coupons): state 0 usable, 1 used, 2 expired
    fun getMyPropList(state: Int): Observable<BaseResult<List<MyCouponBean>>> {
        return requestApiService().getMyPropList(getRequestBody(mapOf("state" to state)))
    }

    // My phone-fee coupons: type 1 unused, 2 used, 3 expired
    fun myPhoneCoupon(type: Int, page: Int): Observable<BaseResult<PhoneCoupon>> {
        return requestApiService().myPhoneCoupon(getRequestBody(mapOf("type" to type, "page" to page)))
    }

    // Signs an upload of a file (path in bucket, with its md5)
    fun getUpYunSignData(type: String, method: String, bucket: String, path: String, md5: String): Observable<BaseResult<UpYunSignData>> {
        return requestApiService().getUpYunSignData(getRequestBody(mapOf("type" to type, "method" to method, "bucket" to bucket, "path" to path, "md5" to md5)))
    }

    // Changes my nickname, and my avatar when url is not empty
    fun getUpdateInfo(nickName: String, url: String): Observable<BaseResult<Any>> {
        return requestApiService().getUpdateInfo(getRequestBody(mapOf("nickName" to nickName, "url" to url)))
    }

    // Reports what the WeChat app answered for an order
    fun wxPaySyncNotice(payId: String, result: String): Observable<BaseResult<Any>> {
        return requestApiService().wxPaySyncNotice(getRequestBody(mapOf("payId" to payId, "result" to result)))
    }

    // Applies for the VIP trial that a web page offers
    fun applyVipTry(): Observable<BaseResult<Any>> {
        return requestApiService().applyVipTry(getRequestBody(mapOf()))
    }
}
