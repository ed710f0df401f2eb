/*
 * Holds the data for the first module's screens as pairs of a private MutableLiveData and a public
 * read-only LiveData view. Each request method passes a repository call to
 * NetManagerKt.handleRequest with a NetCallBack whose onSuccess stores the result in one of those
 * fields, and screens observe the public view. Only onSuccess is overridden, so values change only
 * when a request succeeds. Each new response replaces the stored value rather than merging with
 * it. Some fields are fed by more than one method, so whichever response lands last is what
 * observers see.
 */
package com.sq.module_first;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.sq.module_common.bean.BannerData;
import com.sq.module_common.bean.BoxData;
import com.sq.module_common.bean.BoxDetailData;
import com.sq.module_common.bean.BroadcastBean;
import com.sq.module_common.bean.DeliveryInfo;
import com.sq.module_common.bean.ExchangeData;
import com.sq.module_common.bean.MyCouponBean;
import com.sq.module_common.bean.PopupData;
import com.sq.module_common.bean.PrePhoneCoupon;
import com.sq.module_common.bean.ProductData;
import com.sq.module_common.bean.ProductTypeData;
import com.sq.module_common.event.PayPhoneEvent;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.repository.AllRepository;

import java.util.List;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class FirstMainViewModel extends ViewModel {

    /**
     * Fed by getBoxList whenever isRecommend is not "1". Each response replaces the stored list
     * rather than appending a page to it.
     */
    private final MutableLiveData<List<BoxData>> _boxDataListBean = new MutableLiveData<>();//全部
    public LiveData<List<BoxData>> mBoxDataListBean = _boxDataListBean;

    /**
     * Fed by getBoxList only when isRecommend equals "1". This lets the recommended list and the
     * full list load side by side without overwriting each other.
     */
    private final MutableLiveData<List<BoxData>> _boxRecommendListBean = new MutableLiveData<>();//推荐
    public LiveData<List<BoxData>> boxRecommendListBean = _boxRecommendListBean;

    private final MutableLiveData<BoxDetailData> _boxDetailData = new MutableLiveData<>();//箱子详情
    public LiveData<BoxDetailData> mBoxDetailData = _boxDetailData;

    private final MutableLiveData<List<ProductData>> _ProductDataListBean = new MutableLiveData<>();//全部商品
    public LiveData<List<ProductData>> mProductDataListBean = _ProductDataListBean;

    private final MutableLiveData<List<ProductTypeData>> _ProductTypeDataList = new MutableLiveData<>();//全部商品分类
    public LiveData<List<ProductTypeData>> mProductTypeData = _ProductTypeDataList;

    private final MutableLiveData<List<String>> _HotSearchWordList = new MutableLiveData<>();//热搜词
    public LiveData<List<String>> mHotSearchWordList = _HotSearchWordList;

    /**
     * Both refresh flags start false and are only ever set to true by setRecTabRefresh and
     * setNewTabRefresh. Nothing in this class sets them back to false, so a new observer receives
     * the last true value.
     */
    private final MutableLiveData<Boolean> _tabRecRefresh = new MutableLiveData<>(false);
    public LiveData<Boolean> tabRecRefresh = _tabRecRefresh;

    private final MutableLiveData<Boolean> _tabNewRefresh = new MutableLiveData<>(false);
    public LiveData<Boolean> tabNewRefresh = _tabNewRefresh;

    /**
     * This field and the one below come from the same repository call, getBroadcastList. They are
     * kept apart so a details marquee and the main marquee don't overwrite each other.
     */
    private final MutableLiveData<List<BroadcastBean>> _BroadcastBeanList = new MutableLiveData<>();//跑马灯
    public LiveData<List<BroadcastBean>> mBroadcastBeanList = _BroadcastBeanList;

    private final MutableLiveData<List<BroadcastBean>> _DetailsBroadcastBeanList = new MutableLiveData<>();//详情跑马灯
    public LiveData<List<BroadcastBean>> mDetailsBroadcastBeanList = _DetailsBroadcastBeanList;

    private final MutableLiveData<List<BannerData>> _bannerData = new MutableLiveData<>();//banner
    public LiveData<List<BannerData>> mBannerDataList = _bannerData;

    /**
     * Written by every getPopupData call and observed by FirstMainActivity, which shows the popup
     * image when the value is non-null and isShow() is true.
     */
    private final MutableLiveData<PopupData> _popupData = new MutableLiveData<>();//弹框
    public LiveData<PopupData> mPopupData = _popupData;

    private final MutableLiveData<List<MyCouponBean>> _myCouponBeanList = new MutableLiveData<>();//优惠券
    public LiveData<List<MyCouponBean>> mMyCouponBeanList = _myCouponBeanList;

    private final MutableLiveData<ExchangeData> _myExchangeDataList = new MutableLiveData<>();//兑换中心
    public LiveData<ExchangeData> mMyExchangeDataList = _myExchangeDataList;

    private final MutableLiveData<PrePhoneCoupon> _myPrePhoneCoupon = new MutableLiveData<>();//手机优惠券
    public LiveData<PrePhoneCoupon> mPrePhoneCouponList = _myPrePhoneCoupon;

    /**
     * Shared by getDeliveryInfo and getExchangeDeliveryInfo, so the value observers get comes from
     * whichever of those responses arrived last.
     */
    private final MutableLiveData<DeliveryInfo> _myDeliveryInfo = new MutableLiveData<>();
    public LiveData<DeliveryInfo> mDeliveryInfoList = _myDeliveryInfo;

    /**
     * Supplied through the constructor and used as the source of every request in this class.
     */
    public final AllRepository repository;

    public FirstMainViewModel(AllRepository repository) {
        this.repository = repository;
    }

    //箱子列表
    public void getBoxList(String accountBalanceStatus, String sortField, String sortOrder, String tagStatus,
                           String isRecommend, String activityPriceStatus, int page) {
        NetManagerKt.handleRequest(repository.getBoxList(accountBalanceStatus, sortField, sortOrder,
                        tagStatus, isRecommend, activityPriceStatus, page), null,
                new NetCallBack<List<BoxData>>() {
                    @Override
                    public void onSuccess(List<BoxData> boxDataList) {
                        // isRecommend must be non-null because equals is called on it when the
                        // response arrives. Example: "1" sends the list to boxRecommendListBean,
                        // while "0" or any other value sends it to mBoxDataListBean.
                        if (isRecommend.equals("1")) {
                            _boxRecommendListBean.setValue(boxDataList);
                        } else {
                            _boxDataListBean.setValue(boxDataList);
                        }
                    }
                });
    }

    //箱子详情内容
    public void getBoxDetail(String boxId) {
        NetManagerKt.handleRequest(repository.getBoxDetail(boxId), null,
                new NetCallBack<BoxDetailData>() {
                    @Override
                    public void onSuccess(BoxDetailData boxDetailData) {
                        _boxDetailData.setValue(boxDetailData);
                    }
                });
    }

    //商品列表
    public void getProductList(String accountBalanceStatus, String sortField, String sortOrder,
                               String categoryId, int page) {
        // The two trailing repository arguments are always null from this method, so only the
        // balance status, sort, category and page filters are passed.
        NetManagerKt.handleRequest(repository.getProductList(accountBalanceStatus, sortField, sortOrder,
                        categoryId, page, null, null), null,
                new NetCallBack<List<ProductData>>() {
                    @Override
                    public void onSuccess(List<ProductData> productDataList) {
                        _ProductDataListBean.setValue(productDataList);
                    }
                });
    }

    //商品种类
    public void getProductTypeList() {
        NetManagerKt.handleRequest(repository.getProductTypeList(), null,
                new NetCallBack<List<ProductTypeData>>() {
                    @Override
                    public void onSuccess(List<ProductTypeData> productTypeDataList) {
                        _ProductTypeDataList.setValue(productTypeDataList);
                    }
                });
    }

    //商品热搜
    public void getHotSearchWordList() {
        NetManagerKt.handleRequest(repository.getHotSearchWordList(), null,
                new NetCallBack<List<String>>() {
                    @Override
                    public void onSuccess(List<String> productTypeDataList) {
                        // Despite the parameter name, this list is the hot search words and goes
                        // into _HotSearchWordList.
                        _HotSearchWordList.setValue(productTypeDataList);
                    }
                });
    }


    public void getBroadcastList(String type) {
        NetManagerKt.handleRequest(repository.getBroadcastList(type), null,
                new NetCallBack<List<BroadcastBean>>() {
                    @Override
                    public void onSuccess(List<BroadcastBean> broadcastBeans) {
                        _BroadcastBeanList.setValue(broadcastBeans);
                    }
                });
    }

    public void getDetailsBroadcastBeanList(String type) {
        // Makes the same repository call as getBroadcastList and differs only in the LiveData the
        // result lands in.
        NetManagerKt.handleRequest(repository.getBroadcastList(type), null,
                new NetCallBack<List<BroadcastBean>>() {
                    @Override
                    public void onSuccess(List<BroadcastBean> DetailsbroadcastBeans) {
                        _DetailsBroadcastBeanList.setValue(DetailsbroadcastBeans);
                    }
                });
    }

    public void getCollectionSubmit(String id, int status) {
        // The success callback is empty, so this request changes no LiveData here.
        NetManagerKt.handleRequest(repository.getCollectionSubmit(id, status), null,
                new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {

                    }
                });
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so observers are notified
     * synchronously.
     */
    public void setRecTabRefresh() {
        _tabRecRefresh.setValue(true);
    }

    public void setNewTabRefresh() {
        _tabNewRefresh.setValue(true);
    }

    /**
     * type is the tab key passed by FirstMainActivity, such as "recTab" or "productTab". A later
     * response overwrites an earlier one, so during fast tab switching the popup shown is from
     * whichever request returned last.
     */
    public void getPopupData(String type, String popType, int state) {
        NetManagerKt.handleRequest(repository.getPopupData(type, popType, state), null,
                new NetCallBack<PopupData>() {
                    @Override
                    public void onSuccess(PopupData popupData) {
                        _popupData.setValue(popupData);
                    }
                });
    }

    public void getBannerData(String type) {
        NetManagerKt.handleRequest(repository.getBannerData(type), null,
                new NetCallBack<List<BannerData>>() {
                    @Override
                    public void onSuccess(List<BannerData> bannerData) {
                        _bannerData.setValue(bannerData);
                    }
                });
    }

    public void getMyCouponList(int page, int pageSize) {
        NetManagerKt.handleRequest(repository.getMyCoupon(page, pageSize), null,
                new NetCallBack<List<MyCouponBean>>() {
                    @Override
                    public void onSuccess(List<MyCouponBean> myCouponBeanList) {
                        _myCouponBeanList.setValue(myCouponBeanList);
                    }
                });
    }

    public void getExchangeList(String orderState) {
        NetManagerKt.handleRequest(repository.getExchangeList(orderState), null,
                new NetCallBack<ExchangeData>() {
                    @Override
                    public void onSuccess(ExchangeData exchangeDataList) {
                        _myExchangeDataList.setValue((exchangeDataList));
                    }
                });
    }

    public void prePhoneCoupon() {
        NetManagerKt.handleRequest(repository.prePhoneCoupon(), null,
                new NetCallBack<PrePhoneCoupon>() {
                    @Override
                    public void onSuccess(PrePhoneCoupon coupon) {
                        _myPrePhoneCoupon.setValue((coupon));
                    }
                });
    }

    /**
     * On success this shows a toast, posts a PayPhoneEvent on the default EventBus for any
     * subscribers, and then finishes the given activity. The callback keeps a reference to that
     * activity until the response arrives, and if the request does not succeed the activity stays
     * open.
     */
    public void charge(Activity activity, String cardId, int type) {
        NetManagerKt.handleRequest(repository.charge(cardId, type), null,
                new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showLong("充值申请已提交，我们会尽快为您完成充值");
                        EventBus.getDefault().post(new PayPhoneEvent());
                        activity.finish();
                    }
                });
    }

    /**
     * Takes no parameters and has an empty success callback, so its only effect is the request
     * itself.
     */
    public void registerStatisticsOaId() {
        NetManagerKt.handleRequest(repository.registerStatisticsOaId(), null,
                new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }

    public void getDeliveryInfo(int couponId) {
        NetManagerKt.handleRequest(repository.getDeliveryInfo(couponId), null,
                new NetCallBack<DeliveryInfo>() {
                    @Override
                    public void onSuccess(DeliveryInfo deliveryInfo) {
                        _myDeliveryInfo.setValue(deliveryInfo);
                    }
                });
    }

    /**
     * Writes into the same _myDeliveryInfo as getDeliveryInfo, keyed here by product pool id
     * instead of coupon id.
     */
    public void getExchangeDeliveryInfo(int productPoolId) {
        NetManagerKt.handleRequest(repository.getExchangeDeliveryInfo(productPoolId), null,
                new NetCallBack<DeliveryInfo>() {
                    @Override
                    public void onSuccess(DeliveryInfo deliveryInfo) {
                        _myDeliveryInfo.setValue(deliveryInfo);
                    }
                });
    }
}
