/*
 * A bottom-anchored dialog lets the user buy the good passed in its arguments with WeChat Pay or
 * Alipay. onAttach stores the context, onCreateView binds the views and reads the good, and
 * initView fetches the available pay methods, which set payType. A tap on pay sends the order
 * request for the chosen method, then hands the returned parameters to that SDK on a background
 * thread. An Alipay result comes back through mHandler to uploadAlipayInfo, which reports it to
 * the server. The repository must be set before the view is created, and mTipDialog, payType,
 * mPayId and flagNotice are shared across these steps.
 */
package com.sq.module_first.phone.dialogfragment;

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
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.module_common.ali.PayResult;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.AliPayInfoBean;
import com.sq.module_common.bean.GoodPayInfoBean;
import com.sq.module_common.bean.GoodPayListBean;
import com.sq.module_common.bean.WXPayInfoBean;
import com.sq.module_common.bean.WXPayParams;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Implements OnClickListener itself, so one onClick tells all six clickable views apart by
 * reference.
 */
public class PayPhoneFreeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach from the Activity. It is used for inflating, drawables and the WeChat API,
     * and it is cast back to Activity for the Alipay PayTask.
     */
    private Context mContext;
    private TextView mTvClose;
    private TextView mTvPay;
    private TextView mTvInstructionsInfo;//购买说明
    private RelativeLayout mRlWechat;
    private RelativeLayout mRlAlipay;
    private ImageView mIvWechat;
    private ImageView mIvAlipay;
    private ImageView mIvPayNotice;

    /**
     * Stays null until the pay-info response arrives or the user taps a method row.
     */
    private String payType;//微信支付 wechat  支付宝支付 alipay
    private QMUITipDialog mTipDialog;

    private GoodPayInfoBean mGoodPayInfoBean;
    private IWXAPI wxapi;
    private CountDownTimer timer;
    private String defaultCouponIdString;
    /**
     * Empty until aliPayPay succeeds; uploadAlipayInfo sends it with the Alipay result.
     */
    private String mPayId = "";
    /**
     * Starts true, so the buyer notice counts as agreed until the user toggles the checkbox off.
     */
    private boolean flagNotice = true;

    //阿里支付
    private Handler mHandler = new Handler() {
        // A Handler built with no explicit Looper binds to the looper of the thread that
        // constructs the fragment, so this runs on that thread rather than on the pay thread.
        public void handleMessage(Message msg) {
            // The cast holds because transitionZfb is the only sender here, and it puts the payV2
            // result map in obj.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            uploadAlipayInfo(payResult);
        }

    };
    private GoodPayListBean mGoodPayListBean;
    private AllRepository repository;

    public AllRepository getRepository() {
        return repository;
    }

    /**
     * Must be called before onCreateView, because initView uses the repository at once and a null
     * one would throw.
     */
    public void setRepository(AllRepository repository) {
        this.repository = repository;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_pay_phone_free_dialog, null);
        mTvClose = view.findViewById(R.id.tv_close);
        mTvPay = view.findViewById(R.id.tv_pay);
        mTvInstructionsInfo = view.findViewById(R.id.tv_instructions_info);
        mRlWechat = view.findViewById(R.id.rl_wechat);
        mRlAlipay = view.findViewById(R.id.rl_alipay);
        mIvWechat = view.findViewById(R.id.iv_wechat);
        mIvAlipay = view.findViewById(R.id.iv_alipay);
        mIvPayNotice = view.findViewById(R.id.iv_pay_notice);

        mTvClose.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mRlWechat.setOnClickListener(this);
        mRlAlipay.setOnClickListener(this);
        mIvPayNotice.setOnClickListener(this);
        mTvInstructionsInfo.setOnClickListener(this);

        // Without arguments mGoodPayListBean stays null, and both weChatPay and aliPayPay read its
        // id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mGoodPayListBean = bundle.getParcelable("mGoodPayListBean");
        }
        // Shown on a pay tap. It is dismissed when the SDK hand-off starts, when status 12
        // arrives, or by the 3-second timer, whichever comes first.
        mTipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        // Runs after every view is bound, because its callback changes their visibility and
        // images.
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog is created. The transparent background
        // lets the layout draw its own shape, and the window is pinned to the bottom at full
        // width.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initView() {
        mTvInstructionsInfo.setText("《" + AppUtils.getAppName() + "买家须知》");
        // Asks for the "coin" goods and pay info; no loading view is passed to the request helper.
        NetManagerKt.handleRequest(repository.getGoodsAndPayInfo("coin"), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                mGoodPayInfoBean = (GoodPayInfoBean) data;

                // The order of the three checks sets the default method. If both are valid, the
                // first picks wechat, the second switches to alipay and the third restores wechat.
                // If only one is valid, that one is picked. If neither is valid, payType stays
                // null.
                if (mGoodPayInfoBean.getWxpay().isValid() == 1) {
                    mRlWechat.setVisibility(View.VISIBLE);
                    payType = "wechat";
                    mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
                    mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
                }
                if (mGoodPayInfoBean.getAlipay().isValid() == 1) {
                    mRlAlipay.setVisibility(View.VISIBLE);
                    payType = "alipay";
                    mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
                    mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
                }
                if (mGoodPayInfoBean.getWxpay().isValid() == 1 && mGoodPayInfoBean.getAlipay().isValid() == 1) {
                    payType = "wechat";
                    mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
                    mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
                }
                // When the stored "isAudit" flag is true, it overrides the choice: the WeChat row
                // is hidden and payType becomes alipay, even if Alipay was not reported as valid.
                if (MMKVManagerKt.getMMKVBool("isAudit")) {
                    mRlWechat.setVisibility(View.GONE);
                    payType = "alipay";
                }
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        // Stored before super.onAttach, so mContext is ready before any later lifecycle callback.
        mContext = activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {

        if (v == mTvClose) {
            dismissDialog();
        } else if (v == mTvPay) {
            // With the notice unchecked, payment is blocked and only a toast appears.
            if (!flagNotice) {
                ToastUtils.showLong("请阅读并同意《买家须知》");
                return;
            }
            // Any payType other than "wechat" takes the Alipay path, unset (no pay info yet, or no
            // valid method) too.
            if ("wechat".equals(payType)) {
                mTipDialog.show();
                weChatPay();
            } else {
                mTipDialog.show();
                aliPayPay();
            }
            // A new 3-second timer starts on every pay tap, whichever path ran, to hide the
            // loading dialog if no callback has.
            registerAppTimer();

        } else if (v == mIvPayNotice) {
            // Flips the agreement flag and swaps the checkbox image to match.
            if (flagNotice) {
                mIvPayNotice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
                flagNotice = false;
            } else {
                mIvPayNotice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_bg));
                flagNotice = true;
            }
        } else if (v == mTvInstructionsInfo) {
            // Opens the buyer notice page in a web view titled with the app name plus the notice
            // label.
            MyActivityUtils.INSTANCE.startBaseWebViewActivity(AppUtils.getAppName() + "买家须知", AppConstantsKt.getBUY_NOTICE_URL(), false, false, false);
        } else if (v == mRlWechat) {
            payType = "wechat";
            mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
            mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
        } else if (v == mRlAlipay) {
            payType = "alipay";
            mIvAlipay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_h));
            mIvWechat.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_pay_select_n));
        }
    }

    //微信支付
    private void weChatPay() {
        // The good id goes as a string, followed by fixed arguments that are the same for the
        // Alipay request.
        NetManagerKt.handleRequest(repository.wxPay("" + mGoodPayListBean.getId(), 1, "app", "1", ""), null, new NetCallBack() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable Object data) {
                WXPayInfoBean bean = (WXPayInfoBean) data;

                // Saves the returned pay id with the string "wx_pay_id" through the MMKV helper.
                MMKVManagerKt.saveMMKVString(bean.getPayId(), "wx_pay_id");
                // Status 12 closes both the loading dialog and this dialog without opening WeChat;
                // any other status goes on to the client.
                if (bean.getPayStatus() == 12) {
                    mTipDialog.dismiss();
                    dismissDialog();
                } else {
                    WXPayParams params = bean.getParams();
                    transitionWeChat(params);
                }
            }
        });
    }

    //支付宝支付
    private void aliPayPay() {
        NetManagerKt.handleRequest(repository.aliPay("" + mGoodPayListBean.getId(), 1, "app", "1", ""), null, new NetCallBack() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable Object data) {
                AliPayInfoBean bean = (AliPayInfoBean) data;
                // Kept in mPayId for the later sync notice and also saved with the same
                // "wx_pay_id" string the WeChat path uses.
                mPayId = bean.getPayId();
                MMKVManagerKt.saveMMKVString(mPayId, "wx_pay_id");
                if (bean.getPayStatus() == 12) {
                    mTipDialog.dismiss();
                    dismissDialog();
                } else {
                    // With a null or empty pay string nothing is launched, and the loading dialog
                    // is left for the timer to hide.
                    if (bean.getPayString() != null && !TextUtils.isEmpty(bean.getPayString())) {
                        transitionZfb(bean.getPayString());
                    }
                }
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing, such as after the host saved its state, is
        // swallowed, so the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }

    public void dismissDialog() {
        // Does nothing once detached or while the activity finishes. dismissAllowingStateLoss lets
        // it close even after state was saved.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    private void transitionWeChat(final WXPayParams weChatPayParaInfo) {
        // A WXAPI is created and registered for each payment, using the app id sent by the server.
        // That app id is also saved under "we_chat_pay_app_id".
        wxapi = WXAPIFactory.createWXAPI(mContext, weChatPayParaInfo.getAppid(), false);
        wxapi.registerApp(weChatPayParaInfo.getAppid());
        MMKVManagerKt.saveMMKVString(weChatPayParaInfo.getAppid(), "we_chat_pay_app_id");
        // Returning here skips the tip-dialog dismiss below, so the timer hides it.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showLong("请您先安装微信客户端！");
            return;
        }
        // Copies every server parameter into the PayReq field by field and sends it off the main
        // thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = weChatPayParaInfo.getAppid();
                request.partnerId = weChatPayParaInfo.getPartnerid();
                request.prepayId = weChatPayParaInfo.getPrepayid();
                request.packageValue = weChatPayParaInfo.getNewPackage();
                request.nonceStr = weChatPayParaInfo.getNoncestr();
                request.timeStamp = weChatPayParaInfo.getTimestamp();
                request.sign = weChatPayParaInfo.getSign();
                wxapi.sendReq(request);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Dismissed right after the thread starts, not after sendReq finishes.
        mTipDialog.dismiss();
    }

    //支付宝支付
    private void transitionZfb(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                // thread. The Activity cast holds because onAttach only receives an Activity.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                // Posts the result map back to mHandler, so uploadAlipayInfo runs on the handler's
                // thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        mTipDialog.dismiss();
    }

    private void uploadAlipayInfo(PayResult payResult) {
        if (payResult.toString() != null) {
            // Reports the pay id and the result text to the server; the response is not used.
            NetManagerKt.handleRequest(repository.alipaySyncNotice(mPayId, payResult.toString()), null, new NetCallBack() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable Object data) {

                }
            });
        }
        // Only a result status of "9000" closes the dialog; any other status leaves it open so the
        // user can pay again.
        if (payResult.getResultStatus().equals("9000")) {
            dismissDialog();
        }
    }

    private void registerAppTimer() {
        // 3000 ms total with 1000 ms ticks. Ticks do nothing, and onFinish hides the loading
        // dialog only if it is still showing.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mTipDialog != null && mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
            }
        }.start();
    }
}
