package com.sq.module_common.http;

/**
 * Every field is public static and not final, so any code can read a route without an instance,
 * and any code can also reassign it at run time.
 */
public class PageConfig {


    //Box外殼
    //首頁
    public static String Box_Home = "box://home";
    //首頁-拍賣屋搜索
    public static String Box_Home_Search = "box://homeSearch";
    //分類-分類搜索
    public static String Box_Category_Search = "box://categorySearch";
    //會員中心-我的商城卡包
    public static String Box_My_Box_Cart = "box://myBoxCart";
    //商品詳情
    public static String Box_Details = "box://details";
    //預售盒詳情
    public static String Box_New_Details = "box://newDetails";
    //抽盒屏
    public static String Box_Screen = "box://screen";

    //會員中心-我的訂單
    public static String Box_My_Order = "box://myOrder";
    //我的優惠劵
    public static String Box_My_Coupons = "box://myCoupons";
    //會員中心-我的地址
    public static String Box_My_Address = "box://myAddress";
    //會員中心-我的手機收貨
    public static String Box_My_Phone_Receive = "box://myPhoneReceive";
    //會員中心-我的收藏
    public static String Box_My_Collection = "box://myCollection";
    //會員中心-我的充值
    public static String Box_My_Pay = "box://myPay";

    //顯示擺題
    public static String Box_Game_Shows = "box://gameShows";

    //新手教學
    public static String Box_Rookie_Help = "box://rookieHelp";

}
