/*
 * Routes the app to its screens through ARouter path strings, choosing between "/first/..." and
 * "/second/..." destinations by asking AppCodeConstant which UI variant is active. Most helpers
 * build a path, attach extras and call navigation(). When neither variant check is true, the
 * branched helpers navigate nowhere. startAppActivity and startUrlSkip take an open type and a url
 * and send them to one of three places: an in-app web view, an external viewer intent, or
 * startActivity. startActivity matches the url against PageConfig keys, cuts query values out of
 * it, and calls the matching helper. All helpers share one ARouter instance held by the object.
 */
package com.sq.module_common.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.sq.module_common.bean.CreatePackageBean
import com.sq.module_common.constant.AppCodeConstant
import com.sq.module_common.event.NewGiftsDetailsEvent
import com.sq.module_common.http.PageConfig
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.NOVICE_HELP_URL
import com.sq.module_common.utils.kt.PLAY_INTRODUCE_URL
import com.sq.module_common.utils.kt.getMMKVBool
import com.sq.module_common.utils.kt.toastMSG
import org.greenrobot.eventbus.EventBus

object MyActivityUtils {

    /**
     * Fetched once when the object is first touched and reused by every helper below.
     */
    private val aRouter=ARouter.getInstance()


    //去主页
    fun toMainActivity(tabPosition: Int) {

        // The tab index always travels as the int extra "tab". The variant check comes first, and
        // the stored "isAudit" flag then picks the audit or the normal main screen within that
        // variant.
        if(AppCodeConstant.isBelongFirstUI()){
            if(getMMKVBool("isAudit")){
                aRouter.build("/first/auditFirstMainActivity")
                    .withInt("tab",tabPosition)
                    .navigation()
            }else{
                aRouter.build("/first/mainActivity")
                    .withInt("tab",tabPosition)
                    .navigation()
            }
        }else if(AppCodeConstant.isBelongSecondUI()){

            // Same audit switch as the first variant, applied to the second variant's main
            // screens.
            if(getMMKVBool("isAudit")){
                aRouter.build("/second/auditSecondMainActivity")
                    .withInt("tab",tabPosition)
                    .navigation()
            }else{
                aRouter.build("/second/mainActivity")
                    .withInt("tab",tabPosition)
                    .navigation()
            }
        }
    }


    //去首页闪屏
    fun toNewSplashActivity() {
        aRouter.build("/main/SplashActivity")
            .navigation()
    }

    fun splashActivity() {
        aRouter.build("/all/splashActivity")
            .navigation()
    }

    //去我的交换记录
    fun toMyExchangeListActivity(){
        aRouter.build("/second/myExchangeListActivity")
            .navigation()
    }

    //去登录
    fun toLoginActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/loginActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/loginActivity")
                .navigation()
        }
    }

    //盒柜
    fun toBoxCartActivity() {

        // Only the first variant has this screen, so on the second variant the call does nothing.
        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/boxCartActivity")
                .navigation()
        }
    }

    //去话费兑换
    fun toPhoneReceiveActivity() {


        // No variant check here: the first-variant path is used whichever UI is active, as in the
        // other unbranched helpers that name a fixed "/first" or "/second" path.
        aRouter.build("/first/phoneReceiveActivity")
            .navigation()
    }

    //去缴费订单
    fun toPhoneBillActivity() {


        aRouter.build("/first/phoneBillActivity")
            .navigation()
    }

    //去盒柜搜索
    fun toSearchActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/searchActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/searchActivity")
                .navigation()
        }

    }

    //去个人信息
    fun toPersonInfoActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/personInfoActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/personInfoActivity")
                .navigation()
        }

    }

    //盒柜扭蛋详情
    fun toBoxScreenActivity(title: String, id: String) {
        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/boxScreenActivity")
                .withString("title", title)
                .withString("id", id)
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/boxScreenActivity")
                .withString("title", title)
                .withString("id", id)
                .navigation()
        }

    }

    //去支付
    fun toSecondPayActivity(id: String,num:Int) {

        // Always routes to the second-variant pay screen, passing the item id and the quantity.
        aRouter.build("/second/secondPayActivity")
            .withString("id", id)
            .withInt("num", num)
            .navigation()
    }

    //去红包列表
    fun toRedBagListActivity(max: String,boxId:String) {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/redBagListActivity")
                .withString("max", max)
                .withString("boxId", boxId)
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/redBagListActivity")
                .withString("max", max)
                .withString("boxId", boxId)
                .navigation()
        }

    }


    //跳转给外链
    fun toAlipayStartActivity(url: String) {
        aRouter.build("/common/alipayStartActivity")
            .withString("url", url)
            .navigation()
    }


    fun toCategorySearchActivity(title: String,firstId:String,secondId:String) {
        aRouter.build("/first/categorySearchActivity")
            .withString("title", title)
            .withString("firstId", firstId)
            .withString("secondId", secondId)
            .navigation()
    }

    //盒柜详情
    fun toBoxDetailsActivity(id: String) {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/boxDetailsActivity")
                .withString("id", id)
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            // The second variant opens a differently named details screen under the same "id"
            // extra.
            aRouter.build("/second/secondDetailsActivity")
                .withString("id", id)
                .navigation()
        }
    }

    //新人盲盒详情
    fun toNewGiftBoxDetailsActivity(id: String,isBought:Boolean) {

        // Only the second variant is handled; on the first variant this call has no effect.
        if(AppCodeConstant.isBelongSecondUI()){
            aRouter.build("/second/newGiftBoxDetailsActivity")
                .withString("id", id)
                .withBoolean("isBought",isBought)
                .navigation()
        }
    }

    //去商品详情
    fun toSecondProductDetailsActivity(photos: ArrayList<String>, introduces: ArrayList<String>) {
        aRouter.build("/second/productDetailsActivity")
            .withStringArrayList("photos",photos)
            .withStringArrayList("introduces",introduces)
            .navigation()
    }

    //去我的订单
    fun toMyOrderActivity(position:Int?=null) {

        // The first variant ignores position. The second variant navigates only when position is
        // non-null, so a bare toMyOrderActivity() does nothing there.
        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/myOrderActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            if(position!=null){

                aRouter.build("/second/myOrderActivity")
                    .withInt("position",position)
                    .navigation()
            }
        }
    }

    //去开启的订单
    fun toOpenOrderActivity() {

        aRouter.build("/first/openOrderActivity")
            .navigation()
    }

    //去我的收藏
    fun toMyCollectActivity() {
        aRouter.build("/first/myCollectActivity")
            .navigation()
    }

    //去我的积分
    fun toMyPointsActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/myExchangeActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){
            aRouter.build("/second/myExchangeActivity")
                .navigation()
        }
    }

    //去我的金币
    fun toMyCoinLogActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/myCoinLogActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){
            aRouter.build("/second/myCoinLogActivity")
                .navigation()
        }
    }

    //我的豆子
    fun toMyBeansLogActivity() {
        aRouter.build("/second/myBeansLogActivity")
            .navigation()
    }

    //去全服播报
    fun toFirstBroadCastListActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/firstBroadCastListActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){
            aRouter.build("/second/BroadCastListActivity")
                .navigation()
        }
    }

    //去积分记录
    fun toMyPointLogActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/myPointLogActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){
            aRouter.build("/second/myPointLogActivity")
                .navigation()
        }
    }

    //去手机号充值记录
    fun toMyPhoneLogActivity() {

        aRouter.build("/first/myPhoneLogActivity")
            .navigation()
    }

    //去手机快充
    fun toMyPhoneTopUpActivity() {

        aRouter.build("/first/phoneTopUpActivity")
            .navigation()
    }


    //去我的盲盒券
    fun toMyRedActivity() {
        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/MyRedActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){
            aRouter.build("/second/MyRedActivity")
                .navigation()
        }
    }

    //去提交订单
    fun toSubmitOrderActivity(bean: CreatePackageBean) {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/submitOrderActivity")
                .withParcelable("orderInfo", bean)
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/submitOrderActivity")
                .withParcelable("orderInfo", bean)
                .navigation()
        }
    }

    //去我的地址
    fun toMyAddressActivity(mType: Int,activity: Activity) {

        // navigation(activity, 100) starts the screen for a result with request code 100, so the
        // caller's result handling must check for 100.
        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/myAddressActivity")
                .withInt("type",mType)
                .navigation(activity,100)
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/myAddressActivity")
                .withInt("type",mType)
                .navigation(activity,100)
        }
    }

    //去新增或修改地址
    fun toNewAddressActivity(name:String?=null,phone:String?=null,location:String?=null,
                             isDefault:Int?=1,postId:String?=null) {
        // The strings may be null and are passed as null extras. isDefault must not be null: left
        // out it defaults to 1, but an explicit null makes the !! throw.
        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/newAddressActivity")
                .withString("name",name)
                .withString("phone",phone)
                .withString("location",location)
                .withInt("isDefault",isDefault!!)
                .withString("postId",postId)
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            aRouter.build("/second/newAddressActivity")
                .withString("name",name)
                .withString("phone",phone)
                .withString("location",location)
                .withInt("isDefault",isDefault!!)
                .withString("postId",postId)
                .navigation()
        }
    }

    //    直接跳转充值
    fun toPayActivity() {

        if(AppCodeConstant.isBelongFirstUI()){

            aRouter.build("/first/payActivity")
                .navigation()
        }else if(AppCodeConstant.isBelongSecondUI()){

            // The second variant opens a diamond pay screen rather than a page named like the
            // first variant's.
            aRouter.build("/second/payDiamondActivity")
                .navigation()
        }
    }


    /**
     * showVip is sent under the extra name "openVip", not "showVip".
     */
    fun startBaseWebViewActivity(title: String, url: String, hide: Boolean, showVip: Boolean,isStreet:Boolean) {

        // An empty url shows a toast and returns before any navigation.
        if (TextUtils.isEmpty(url)) {
            toastMSG("链接不能为空！")
            return
        }

        aRouter.build("/base/BaseWebViewActivity")
            .withString("title",title)
            .withString("url", url)
            .withBoolean("hide", hide)
            .withBoolean("openVip", showVip)
            .withBoolean("isStreet", isStreet)
            .navigation()
    }




    /**
     * 打开
     */
    fun startAppActivity(
        activity: Activity?,
        openType: Int,
        url: String?,
        title: String?
    ) {

        // Logs the raw url before dispatching, including null.
        L.i("wwb_banner",url)
        // 0 内链
        // 1 浏览器模式
        if (openType == 0 && title != null && url != null) {
            // Open type 0 needs both a non-null title and a non-null url. The activity may be null
            // on this path.
            startUrlSkip(activity,url,title)

        }

        // Open type 1 needs a non-null activity. Any open type other than 0 or 1 does nothing.
        if (openType == 1 && activity != null) {
            startOutUrlActivity(activity, url)

        }
    }

    /**
     * Hands the url to whatever app can view it, outside this app.
     */
    private fun startOutUrlActivity(activity: Activity, url: String?) {
        // A null or empty url returns here, before Uri.parse is reached.
        if (StringUtils.isEmpty(url)) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starts the intent only when some installed app resolves it, which avoids
        // ActivityNotFoundException; with no handler the call silently does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    //链接跳转
    fun startUrlSkip(context: Context?,url: String, title: String) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        //链接
        if (url.contains("http")) {
            startBaseWebViewActivity(
                title = title,
                url,
                hide = false,
                isStreet = false,
                showVip = false
            )
        } else {
            startActivity(url)
        }
    }


    //跳转应用内页面
    private fun startActivity(activityUrl: String) {
        // Branches are tried in order and the first PageConfig key found in the url wins. Moving a
        // branch can change which screen a url reaches, and a url matching no key does nothing.
        if (activityUrl.contains(PageConfig.Box_Home_Search)) {
            toSearchActivity()
        } else if (activityUrl.contains(PageConfig.Box_Home)) {
            startMainActivity(activityUrl)
        } else if (activityUrl.contains(PageConfig.Box_Screen)) {
            // If "productId=" is missing, indexOf gives -1 and substring(-1) throws
            // StringIndexOutOfBoundsException.
            val startIndex = activityUrl.indexOf("productId=")
            // Drops the 10-character "productId=" and keeps everything after it, later parameters
            // included. For example, "...productId=42" gives "42".
            val boxId = activityUrl.substring(startIndex).substring(10)
            toBoxScreenActivity("商品所在魔盒", boxId)
        } else if (activityUrl.contains(PageConfig.Box_My_Pay)) {//充值页面
            toPayActivity()
        } else if (activityUrl.contains(PageConfig.Box_Game_Shows)) {
            startBaseWebViewActivity("玩法说明",
                PLAY_INTRODUCE_URL, false, false, false
            )
        } else if (activityUrl.contains(PageConfig.Box_Rookie_Help)) {
            startBaseWebViewActivity("新手帮助",
                NOVICE_HELP_URL, false, false, false)
        } else if (activityUrl.contains(PageConfig.Box_Details)) {//进入普通盲盒详情页
            // Same cut as above with the 6-character "boxId=": "...boxId=7" gives "7". A missing
            // key makes substring(-1) throw.
            val startIndex = activityUrl.indexOf("boxId=")
            val boxId = activityUrl.substring(startIndex).substring(6)
            toBoxDetailsActivity(boxId)
        } else if (activityUrl.contains(PageConfig.Box_New_Details)) {//进入新人盲盒详情页
            val startIndex = activityUrl.indexOf("boxId=")
            val boxId = activityUrl.substring(startIndex).substring(6)
            // New-user box details are not opened directly. A NewGiftsDetailsEvent is posted
            // instead, so nothing happens unless a subscriber is registered.
            EventBus.getDefault().post(NewGiftsDetailsEvent(boxId))
        } else if (activityUrl.contains(PageConfig.Box_Category_Search)) {//分类搜索
            val firstTypeStartIndex = activityUrl.indexOf("firstType=")
            // Each value is taken from just after its key ("firstType=" is 10 characters,
            // "secondType=" is 11) up to the next "&" or the end of the url.
            val firstType = activityUrl.substring(firstTypeStartIndex).substring(10).substringBefore("&")
            // A missing "secondType=" gives index -1 and the substring throws, so both keys must
            // be present.
            val secondTypeStartIndex = activityUrl.indexOf("secondType=")
            val secondType = activityUrl.substring(secondTypeStartIndex).substring(11).substringBefore("&")
            // An empty title is passed, since the url carries only the two type ids.
            toCategorySearchActivity("", firstType, secondType)

        } else if (activityUrl.contains(PageConfig.Box_My_Box_Cart)) {//盒柜
            toBoxCartActivity()
        } else if (activityUrl.contains(PageConfig.Box_My_Order)) {//我的订单
            // Position 0 is passed so that the second variant, which needs a non-null position,
            // also navigates.
            toMyOrderActivity(0)
        } else if (activityUrl.contains(PageConfig.Box_My_Address)) {//我的地址
            // Called with no arguments, so the address form opens empty with isDefault 1.
            toNewAddressActivity()
        } else if (activityUrl.contains(PageConfig.Box_My_Collection)) {//我的收藏
            toMyCollectActivity()
        } else if (activityUrl.contains(PageConfig.Box_My_Coupons)) {//盲盒券
            // Goes through toMyRedActivity, which itself picks the variant path.
            toMyRedActivity()
        } else if (activityUrl.contains(PageConfig.Box_My_Phone_Receive)) {//我的话费兑换
            toPhoneReceiveActivity()
        }

    }

    /**
     * Opens the main screen at a tab read from the url. A url without "tab" is ignored.
     */
    fun startMainActivity(url: String) {
        if (url.contains("tab")) {
            val tabStartIndex = url.indexOf("tab=")
            // Takes exactly one character after "tab=": "...tab=3&x" gives "3" and opens tab 3,
            // while "tab=12" yields tab 1. A url containing "tab" but not "tab=" makes
            // substring(-1) throw. A url ending in "tab=" makes substring(4,5) throw. A non-digit
            // character makes toInt throw NumberFormatException.
            val tab = url.substring(tabStartIndex).substring(4,5)
            toMainActivity(tab.toInt())
        }
    }

    //物流信息
    fun toFirstLogisticsInfoActivity(id: Int,type:String) {
        // Unlike the other branched helpers, this one uses a plain else, so any variant that is
        // not the first goes to the second-variant screen.
        aRouter.build(if(AppCodeConstant.isBelongFirstUI()){"/first/logisticsInfoActivity"}
        else{"/second/logisticsInfoActivity"})
            .withInt("id",id)
            .withString("type",type)
            .navigation()
    }
}
