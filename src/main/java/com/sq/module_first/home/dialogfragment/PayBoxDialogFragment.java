/*
 * Shows a bottom-sheet purchase dialog for one box product and starts a WeChat or Alipay payment
 * for it. onCreateView reads the BoxDetailData and count from the arguments, binds the views,
 * registers with EventBus and calls initView, which fills in prices, photos and coupon and picks a
 * default channel. A tap on pay goes through onClick to weChatPay or aliPayPay, which request an
 * order from the repository and then hand off to the WeChat SDK, the Alipay PayTask, another
 * activity or a URL. Fields shared across these steps are payType, defaultCouponIdString (replaced
 * by RedBagEvent) and mPayId, which uploadAlipayInfo sends back once PayTask returns through
 * mHandler. setRepository must be called before any payment, since both order paths dereference
 * repository. Success posts PayZfbnBoxSuccessEvent and dismisses; a PayOpenBoxSuccessEvent from
 * elsewhere also closes the dialog.
 */
package com.sq.module_first.home.dialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.module_common.ali.PayResult;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.AliPayInfoBean;
import com.sq.module_common.bean.BoxDetailData;
import com.sq.module_common.bean.WXPayInfoBean;
import com.sq.module_common.bean.WXPayParams;
import com.sq.module_common.event.PayOpenBoxSuccessEvent;
import com.sq.module_common.event.PayZfbnBoxSuccessEvent;
import com.sq.module_common.event.RedBagEvent;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One listener handles every clickable view; onClick tells them apart by comparing the view
 * reference with each field.
 */
public class PayBoxDialogFragment extends DialogFragment implements View.OnClickListener {

    private TextView mTvClose;
    private TextView mTvShopName ;
    private TextView mTvNum ;
    private TextView mTvNotice ;
    private TextView mTvMoney ;
    private TextView mTvCoupons ;
    private TextView mTvInstructionsInfo ;
    private TextView mTvUseNotice ;
    private TextView mTvPay ;
    private TextView mTvCoin ;
    private TextView mTvContent ;

    private RelativeLayout mRlWechat ;
    private RelativeLayout mRlAlipay ;

    private Context mContext;
    private BoxDetailData mBoxDetailData;
    private ImageView mIvFirstProduct ;
    private ImageView mIvSecondProduct ;
    private ImageView mIvThirdProduct ;
    private ImageView mIvFourthProduct ;
    private ImageView mIvFifthProduct ;
    private ImageView mIvSixthProduct ;
    private ImageView mIvSelect;
    private ImageView mIvWechat;
    private ImageView mIvAlipay;
    private ImageView mIvPayNotice ;
    /**
     * Holds the loading-dialog timeout started by the latest pay tap; each tap replaces it with a
     * new timer.
     */
    private CountDownTimer timer;


    //支付类型
    private String payType;
    /**
     * Set only in aliPayPay's success callback and sent with the Alipay result in
     * uploadAlipayInfo.
     */
    private String mPayId = "";
    /**
     * Shown on each pay tap; the hand-off branches dismiss it, and otherwise the timer from
     * registerAppTimer does.
     */
    private QMUITipDialog mTipDialog;
    private IWXAPI wxapi;//微信支付接口api
    /**
     * Read from the "num" argument; above 1 it switches the dialog to five-pull pricing, and it is
     * sent as a string with both order requests.
     */
    private int num;//商品数量
    private boolean flagNotice=true ;
    /**
     * Seeded by initView from the box data and replaced by redBagEvent when a coupon with a
     * non-empty name is chosen; both order requests send it.
     */
    private String defaultCouponIdString;//优惠券id
    private AllRepository repository;
    public AllRepository getRepository() {
        return repository;
    }

    public void setRepository(AllRepository repository) {
        this.repository = repository;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the context stored in onAttach and no parent, so the root's layout size is
        // ignored; onStart sizes the window instead.
        View root = LayoutInflater.from(mContext).inflate(R.layout.fragment_pay_box_dialog, null);

        mTvClose = root.findViewById(R.id.tv_close);
        mTvShopName = root.findViewById(R.id.tv_shop_name);
        mTvNum = root.findViewById(R.id.tv_num);
        mTvNotice = root.findViewById(R.id.tv_notice);
        mTvMoney = root.findViewById(R.id.tv_money);
        mTvCoupons = root.findViewById(R.id.tv_coupons);
        mTvInstructionsInfo = root.findViewById(R.id.tv_instructions_info);
        mTvUseNotice = root.findViewById(R.id.tv_use_notice);
        mTvPay  = root.findViewById(R.id.tv_pay);
        mTvCoin =root.findViewById(R.id.tv_coin);
        mTvContent =root.findViewById(R.id.tv_content);
        mRlWechat = root.findViewById(R.id.rl_wechat);
        mRlAlipay = root.findViewById(R.id.rl_alipay);

        mIvFirstProduct = root.findViewById(R.id.iv_first_product);
        mIvSecondProduct = root.findViewById(R.id.iv_second_product);
        mIvThirdProduct = root.findViewById(R.id.iv_third_product);
        mIvFourthProduct = root.findViewById(R.id.iv_fourth_product);
        mIvFifthProduct = root.findViewById(R.id.iv_fifth_product);
        mIvSixthProduct = root.findViewById(R.id.iv_sixth_product);
        mIvSelect = root.findViewById(R.id.iv_select);
        mIvWechat = root.findViewById(R.id.iv_wechat);
        mIvAlipay = root.findViewById(R.id.iv_alipay);
        mIvPayNotice = root.findViewById(R.id.iv_pay_notice);
        //注册EventBus
        EventBus.getDefault().register(this);


        mTvClose.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mIvSelect.setOnClickListener(this);
        mTvInstructionsInfo.setOnClickListener(this);

        mRlWechat.setOnClickListener(this);
        mRlAlipay.setOnClickListener(this);
        mIvPayNotice.setOnClickListener(this);

        // Without arguments mBoxDetailData stays null and num stays 0, so initView returns early
        // and the single-item price applies.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mBoxDetailData=arguments.getParcelable("mBoxDetailData");
            num=arguments.getInt("num") ;
        }
        // Built on the host activity and kept for the life of the view so each pay tap can show it
        // again.
        mTipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();

        if (!MMKVManagerKt.getMMKVBool("isShowUseNotice")){
            mTvUseNotice.setVisibility(View.GONE);
        }

        // Lets a long notice scroll inside its bounded TextView instead of being cut off.
        mTvNotice.setMovementMethod(ScrollingMovementMethod.getInstance());

        initView();

        return root;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Window attributes are changed here because the dialog's window exists by this point; the
     * transparent background lets the layout's own shape show, and the sheet is pinned to the
     * bottom at full width with height following the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置背景透明
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        //设置Gravity属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity= Gravity.BOTTOM;
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
    }

    /**
     * Fills the views from mBoxDetailData; with no data the layout keeps its defaults and payType
     * stays unset.
     */
    private void initView(){
        if(mBoxDetailData==null){
            return;
        }
        //商品详情操作 提示
        mTvNotice.setText(mBoxDetailData.getNotice());
        mTvShopName.setText(mBoxDetailData.getName());
        // For example num 5 shows getAmountForNum5 with the five-pull label, while num 1 or 0
        // shows getAmount with the single-pull label.
        if (num>1){
            mTvMoney.setText(mBoxDetailData.getAmountForNum5()+"金币");
            mTvPay.setText(mBoxDetailData.getAmountForNum5()+"金币 五连绝世");
        }else {
            mTvMoney.setText(mBoxDetailData.getAmount()+"金币");
            mTvPay.setText(mBoxDetailData.getAmount()+"金币 一发入魂");
        }
        mTvNum.setText(mBoxDetailData.getShortIntro());
        mTvInstructionsInfo.setText("《"+ AppUtils.getAppName()+"买家须知》");
        mTvContent.setText("该商品为开盒商品，由" +AppUtils.getAppName()+
                "购买发货，不支持7天无理由退换");
        //默认优惠券名称/不存在时显示暂无
        if (!mBoxDetailData.getDefaultCouponName().equals("")){
            mTvCoupons.setText(mBoxDetailData.getDefaultCouponName());
            mTvCoupons.setTextColor(getActivity().getResources().getColor(R.color.colorFF35E6));
        }else {
            mTvCoupons.setText("暂无优惠券");
        }
        //默认优惠券id
        defaultCouponIdString=""+mBoxDetailData.getDefaultCouponId();

        mTvCoin.setText(mBoxDetailData.getMyCoin()+"金币");
        // Only the first six photos have an image view; any more are ignored, and slots beyond the
        // list size keep their layout image. Without photos the pay channel is still chosen below.
        if (mBoxDetailData.getPhotos() != null) {
            for (int i = 0; i < mBoxDetailData.getPhotos().size(); i++) {
                if (i == 0){
                    ImageloaderUtil.load(mIvFirstProduct,mBoxDetailData.getPhotos().get(0));
                }else if (i == 1){
                    ImageloaderUtil.load(mIvSecondProduct,mBoxDetailData.getPhotos().get(1));
                }
                else if (i == 2){
                    ImageloaderUtil.load(mIvThirdProduct,mBoxDetailData.getPhotos().get(2));
                }
                else if (i == 3){
                    ImageloaderUtil.load(mIvFourthProduct,mBoxDetailData.getPhotos().get(3));
                }
                else if (i == 4){
                    ImageloaderUtil.load(mIvFifthProduct,mBoxDetailData.getPhotos().get(4));
                }else if (i==5){
                    ImageloaderUtil.load(mIvSixthProduct,mBoxDetailData.getPhotos().get(5));
                }
            }
        }

        // The channel checks run in order and each later block overrides the earlier one: only
        // WeChat valid picks WeChat, only Alipay valid picks Alipay, both valid falls back to
        // WeChat in the third block, and neither leaves payType null.
        if (mBoxDetailData.getWxpay().isValid() == 1){
            mRlWechat.setVisibility(View.VISIBLE);
            payType = "wechat";
            mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
            mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
            
        }
        if (mBoxDetailData.getAlipay().isValid() ==1){
            mRlAlipay.setVisibility(View.VISIBLE);
            payType = "alipay";
            mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
            mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
        }
        if (mBoxDetailData.getWxpay().isValid() == 1 && mBoxDetailData.getAlipay().isValid() ==1){
            payType = "wechat";
            mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
            mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
        }
        //审核版本只保留支付宝
        if (MMKVManagerKt.getMMKVBool("isAudit")){
            mRlWechat.setVisibility(View.GONE);
            payType = "alipay";
        }
    }

    @Override
    public void onAttach(Activity context) {
        // The context is stored before super runs; it is later used for inflation, drawables, the
        // WeChat API and the Activity cast in transitionZfb.
        mContext=context;
        super.onAttach(context);

    }



    @Override
    public void onClick(View view) {
        if (view == mTvClose ){
            dismissDialog();
        }else if (view == mTvPay){
            // flagNotice starts true, so paying is allowed until the user unticks the notice with
            // mIvPayNotice.
            if (!flagNotice){
                ToastUtils.showLong("请阅读并同意《买家须知》");
                return;
            }
            // With no valid wallet payType stays unset, and that takes the Alipay path as well.
            if ("wechat".equals(payType)){
                // The loading dialog is shown before the request starts. The chosen channel is
                // saved under the "payType" key right away, before any response arrives.
                mTipDialog.show();
                weChatPay();
                MMKVManagerKt.saveMMKVString("wechat","payType");
            }else {
                mTipDialog.show();
                aliPayPay();
                MMKVManagerKt.saveMMKVString("alipay","payType");
            }
            // Starts the 3-second fallback that clears the loading dialog when no response branch
            // dismisses it.
            registerAppTimer();
        }else if (view == mIvSelect){
            // The coupon list is given the single price times five, for example an amount of "10"
            // becomes 50.0 and is passed as "50.0"; getAmount must parse as a number here.
            if (num > 1){
                Double fiveAmount = Double.valueOf(mBoxDetailData.getAmount()) * 5;
                MyActivityUtils.INSTANCE.toRedBagListActivity(""+fiveAmount, "");//跳转 优惠券列表
            }else {
                MyActivityUtils.INSTANCE.toRedBagListActivity(mBoxDetailData.getAmount(), "");//跳转 优惠券列表
            }
        }else if (view == mIvPayNotice){
            // Toggles agreement to the buyer notice; the ticked state uses img_pay_select_bg, not
            // the _h icon used for the channels.
            if (flagNotice){
                mIvPayNotice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
                flagNotice=false;
            }else {
                mIvPayNotice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_bg));
                flagNotice=true;
            }
        }else if (view == mTvInstructionsInfo) {
            // Opens the buyer-notice agreement page in the web view, titled with the app name.
            MyActivityUtils.INSTANCE.startBaseWebViewActivity(AppUtils.getAppName() + "买家须知", AppConstantsKt.getPay_Service_Agreement(), false, false,false);
        }
        else if (view == mRlWechat) {
            // A manual choice overrides the default from initView until the next tap.
            payType = "wechat";
            mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
            mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
        }
        else if (view == mRlAlipay){
            payType = "alipay";
            mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
            mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
        }
    }


    /**
     * 微信支付
     */

    private void weChatPay() {

        // Requests a WeChat order with the box id, the fixed value 2, the channel type, the count
        // and the coupon id. Only onSuccess is handled here.
        NetManagerKt.handleRequest(
                repository.wxPay(mBoxDetailData.getId(),2,mBoxDetailData.getWxpay().getType(),num+"",defaultCouponIdString),
                null,
                new NetCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                         WXPayInfoBean wxPayInfoBean = (WXPayInfoBean) response;
                        // The pay id is stored under "wx_pay_id" before the status is checked, so
                        // it is saved even when WeChat is never opened.
                        MMKVManagerKt.saveMMKVString(wxPayInfoBean.getPayId(),"wx_pay_id");
                        // A status of 12 closes the purchase without opening WeChat; any other
                        // status hands the returned params to the SDK.
                        if (wxPayInfoBean.getPayStatus() ==12){
                            mTipDialog.dismiss();
                            EventBus.getDefault().post(new PayZfbnBoxSuccessEvent(1));
                            dismissDialog();
                        }else {
                            WXPayParams weChatPayParaInfo =wxPayInfoBean.getParams();
                            transitionWeChat(weChatPayParaInfo);
                        }
                    }
                }
        );
    }
    /**
     * Same order request as weChatPay but for Alipay; the response's payFrom selects how payment
     * is launched.
     */
    private void aliPayPay() {
        if (mBoxDetailData!=null){
            NetManagerKt.handleRequest(
                    repository.aliPay(mBoxDetailData.getId(),2,mBoxDetailData.getAlipay().getType(),num+"",defaultCouponIdString),
                    null,
                    new NetCallBack() {
                        @Override
                        public void onSuccess(Object response) {
                            AliPayInfoBean aliPayInfoBean = (AliPayInfoBean) response;
                            // Kept in mPayId for uploadAlipayInfo and also stored under the same
                            // "wx_pay_id" key that the WeChat path uses.
                            mPayId = aliPayInfoBean.getPayId();
                            MMKVManagerKt.saveMMKVString(mPayId,"wx_pay_id");
                            if (aliPayInfoBean.getPayStatus() ==12){
                                mTipDialog.dismiss();
                                EventBus.getDefault().post(new PayZfbnBoxSuccessEvent(1));
                                dismissDialog();
                            }
                            else if (aliPayInfoBean.getPayFrom() ==2){
                                //拉起支付宝app支付
                                MyActivityUtils.INSTANCE.toAlipayStartActivity(GsonUtils.toJson(aliPayInfoBean.getChinaUmsPayResult().getAppPayRequest()));
                                mTipDialog.dismiss();
                                dismissDialog();
                            }else if (aliPayInfoBean.getPayFrom() ==1){
                                //拉起浏览器
                                if (aliPayInfoBean.getPayUrl() == null|| TextUtils.isEmpty(aliPayInfoBean.getPayUrl())){
                                    return;
                                }
                                mTipDialog.dismiss();
                                MyActivityUtils.INSTANCE.startUrlSkip(mContext,aliPayInfoBean.getPayUrl(),"支付宝支付");
                                dismissDialog();
                            }else if (aliPayInfoBean.getPayFrom() ==0){
                                // payFrom 0 depends on the channel type: "app" runs the order
                                // string through PayTask in this process, and any other type opens
                                // the URL. A payFrom value not matched here does nothing beyond
                                // the timer.
                                if (mBoxDetailData.getAlipay().getType().equals("app")){
                                    if (aliPayInfoBean.getPayString() == null|| TextUtils.isEmpty(aliPayInfoBean.getPayString())){
                                        return;
                                    }
                                    // The dialog stays open in this branch; its outcome arrives
                                    // later through mHandler and uploadAlipayInfo.
                                    transitionZfb(aliPayInfoBean.getPayString());
                                }else {
                                    if (aliPayInfoBean.getPayUrl() == null|| TextUtils.isEmpty(aliPayInfoBean.getPayUrl())){
                                        return;
                                    }
                                    mTipDialog.dismiss();
                                    MyActivityUtils.INSTANCE.startUrlSkip(mContext,aliPayInfoBean.getPayUrl(),"支付宝支付");
                                    dismissDialog();
                                }
                            }
                        }
                    }
            );

        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The IllegalStateException raised when showing after the host saved its state is
        // swallowed, so in that case the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Allows state loss so it can be called from network and SDK callbacks that arrive after
     * onSaveInstanceState; it does nothing once the fragment has no activity or the activity is
     * finishing.
     */
    public void dismissDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * 跳起微信支付
     */

    private void transitionWeChat(final WXPayParams weChatPayParaInfo){
        // The WeChat API is created and registered with the app id from the order response, not a
        // fixed id, and that id is also saved under "we_chat_pay_app_id".
        wxapi = WXAPIFactory.createWXAPI(mContext, weChatPayParaInfo.getAppid(), false);
        wxapi.registerApp(weChatPayParaInfo.getAppid());
        MMKVManagerKt.saveMMKVString(weChatPayParaInfo.getAppid(),"we_chat_pay_app_id");
        if (wxapi.isWXAppInstalled()){
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = weChatPayParaInfo.getAppid();
                    request.partnerId = weChatPayParaInfo.getPartnerid();
                    request.prepayId= weChatPayParaInfo.getPrepayid();
                    request.packageValue = weChatPayParaInfo.getNewPackage();
                    request.nonceStr= weChatPayParaInfo.getNoncestr();
                    request.timeStamp= weChatPayParaInfo.getTimestamp();
                    request.sign= weChatPayParaInfo.getSign();
                    wxapi.sendReq(request);
                }
            };

            // The request is sent from a new thread and the loading dialog is dismissed at once;
            // the payment result is not handled in this class.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            mTipDialog.dismiss();
        }else {
            // Without the WeChat app only a toast appears, and the loading dialog waits for the
            // timer.
            ToastUtils.showLong("请您先安装微信客户端！");
        }
    }


    /**
     * 跳起支付宝支付
     */

    private void transitionZfb(final String orderInfo ){
        // PayTask.payV2 blocks until the user finishes or leaves the Alipay flow, so it runs on a
        // worker thread and returns its result map through mHandler. The Activity cast holds
        // because onAttach receives an Activity.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String,String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        mTipDialog.dismiss();
    }

    /**
     * Created with the Looper of the thread that builds the fragment, normally the main thread, so
     * uploadAlipayInfo runs where views can be touched. Its only messages carry the payV2 result
     * map in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String,String>) msg.obj);
            uploadAlipayInfo(payResult);
        }
    };

    /**
     * 支付宝同步数据
     */
    private void uploadAlipayInfo(PayResult result){
        // Sends the raw result text with mPayId to the server and ignores the response; the
        // success check below does not wait for it.
        if (result.toString() != null){
            NetManagerKt.handleRequest(
                    repository.alipaySyncNotice(mPayId,result.toString()),
                    null,
                    new NetCallBack() {
                        @Override
                        public void onSuccess(Object response) {
                        }
                    }
            );
        }

        //对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
        String resultInfo = result.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (resultInfo.equals("9000")) {
            // Only the success status closes the dialog, and any other status leaves it open so
            // the user can pay again or switch channel.
            EventBus.getDefault().post(new PayZfbnBoxSuccessEvent(1));
            dismissDialog();
        }
    }
    /**
     * Receives the coupon picked in the coupon list on the main thread. An empty name shows the
     * fallback text but keeps the previous coupon id and text colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redBagEvent(RedBagEvent redBagEvent) {
        if (redBagEvent != null) {
            //选中优惠券名称/不存在时显示暂无
            if (!redBagEvent.getName().equals("")){
                mTvCoupons.setText(redBagEvent.getName());
                defaultCouponIdString=redBagEvent.getId();
                mTvCoupons.setTextColor(getActivity().getResources().getColor(R.color.colorFF35E6));
            }else {
                mTvCoupons.setText("暂无优惠券");
            }
        }
    }

    /**
     * Closes this dialog when another part of the app reports that the box payment succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payOpenBoxSuccessEvent(PayOpenBoxSuccessEvent payOpenBoxSuccessEvent) {
        dismissDialog();
    }

    /**
     * 3秒后关闭仍在显示的加载框
     */
    private void registerAppTimer() {
        // The timer fires once after 3000 ms; the 1000 ms ticks do nothing.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                // Checks isShowing because a response branch may already have dismissed the
                // loading dialog.
                if (mTipDialog != null && mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
            }
        };
        //调用 CountDownTimer 对象的 start() 方法开始倒计时，也不涉及到线程处理
        timer.start();
    }
}
