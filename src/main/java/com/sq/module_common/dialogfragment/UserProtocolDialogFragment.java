/*
 * Privacy consent dialog with the app name filled into its title and intro text. It cannot be
 * closed by the back key, an outside touch or cancel, so the user must pick a button. Agreeing
 * stores showPrivacyDialog as true in MMKV and posts an EnterAppEvent on EventBus. Disagreeing
 * turns off JPush data collection and smart push and finishes the host activity. Four text links
 * open the user agreement or the privacy policy in a web page, with appCode and appChannel from
 * MMKV as query parameters.
 */
package com.sq.module_common.dialogfragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.sq.module_common.R;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.event.EnterAppEvent;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户协议弹窗
 */
public class UserProtocolDialogFragment extends DialogFragment implements View.OnClickListener {


    /**
     * Set in onAttach, which runs before onCreateView, and used for inflation and for the JPush
     * calls.
     */
    private Context mContext;
    private TextView mBtnAgree;
    private TextView mTvDisagree;
    private TextView mTvUserProtocol;
    private TextView mTvUserPolicy;
    private AlertDialog dialog;
    private TextView mTvUserProtocol1;
    private TextView mTvUserPolicy1;
    private TextView tvTitle;
    private TextView tvTopContent;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's layout_ attributes are not applied from
        // a parent here.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog_user_protocol, null);
        mTvUserProtocol = dialogView.findViewById(R.id.tv_user_protocol);
        mTvUserProtocol1 = dialogView.findViewById(R.id.tv_user_protocol1);
        mTvUserProtocol.setOnClickListener(this);
        mTvUserProtocol1.setOnClickListener(this);

        mTvUserPolicy = dialogView.findViewById(R.id.tv_user_policy);
        mTvUserPolicy1 = dialogView.findViewById(R.id.tv_user_policy1);
        mTvUserPolicy.setOnClickListener(this);
        mTvUserPolicy1.setOnClickListener(this);

        mBtnAgree = dialogView.findViewById(R.id.btn_agree);
        mBtnAgree.setOnClickListener(this);
        mTvDisagree = dialogView.findViewById(R.id.tv_disagree);
        mTvDisagree.setOnClickListener(this);
        tvTitle = dialogView.findViewById(R.id.tv_welcome_title);
        tvTopContent = dialogView.findViewById(R.id.tv_top_content);
        tvTitle.setText("欢迎使用" + AppUtils.getAppName());

        tvTopContent.setText("亲爱的用户，感谢您选择" + AppUtils.getAppName() +
                "app！我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，在您使用我们产品时，请务必阅读");
        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);//禁止取消弹窗
        getDialog().setCanceledOnTouchOutside(false);//禁止点击弹窗外面，防止弹窗消失
        //监听返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open; the action is not
                // checked, so both its down and up events are consumed, while all other keys fall
                // through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        return dialogView;

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        mContext = activity;
        super.onAttach(activity);
    }

    /**
     * 重写show方法，忽略状态保存后弹出引起的异常
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // IllegalStateException from showing after state is saved is swallowed, so in that
            // case the dialog simply does not appear.
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }

    public void dismissDialog() {
        // Skips dismissal once detached or finishing; dismissAllowingStateLoss avoids the
        // exception that a plain dismiss would throw after state saving.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields set in onCreateView; the two protocol
        // views open the same page, as do the two policy views.
        if (view == mTvUserProtocol) {
            // For example, with appCode "A" and appChannel "B" the page is USER_AGREEMENT_URL
            // followed by "?appCode=A&channelCode=B", with the values appended as stored.
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("用户协议",
                    AppConstantsKt.getUSER_AGREEMENT_URL() + "?appCode=" + MMKVManagerKt.getMMKVString("appCode") +
                            "&channelCode=" + MMKVManagerKt.getMMKVString("appChannel"),
                    false, false, false);
        } else if (view == mTvUserPolicy) {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("隐私政策",
                    AppConstantsKt.getPRIVACY_AGREEMENT_URL() + "?appCode=" + MMKVManagerKt.getMMKVString("appCode") +
                            "&channelCode=" + MMKVManagerKt.getMMKVString("appChannel"), false, false, false);

        } else if (view == mTvUserProtocol1) {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("用户协议",
                    AppConstantsKt.getUSER_AGREEMENT_URL() + "?appCode=" + MMKVManagerKt.getMMKVString("appCode") +
                            "&channelCode=" + MMKVManagerKt.getMMKVString("appChannel"), false, false, false);
        } else if (view == mTvUserPolicy1) {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("隐私政策",
                    AppConstantsKt.getPRIVACY_AGREEMENT_URL() + "?appCode=" + MMKVManagerKt.getMMKVString("appCode") +
                            "&channelCode=" + MMKVManagerKt.getMMKVString("appChannel"), false, false, false);

        } else if (view == mBtnAgree) {
            // Dismisses first, then records consent; if dismissDialog returns early because the
            // activity is gone or finishing, the flag is still saved and the event still posted.
            dismissDialog();
            // 储存同意
            MMKVManagerKt.saveMMKVBool(true, "showPrivacyDialog");
            // Posted on the default EventBus; this dialog does not open the next screen itself.
            EventBus.getDefault().post(new EnterAppEvent());
        } else if (view == mTvDisagree) {
            //关闭SDK数据采集授权
            JCollectionAuth.setAuth(mContext, false);
            //关闭智能推送
            JPushInterface.setSmartPushEnable(mContext, false);
            // Consent is not saved on this path, so showPrivacyDialog keeps whatever value it had
            // before.
            getActivity().finish();
        }
    }
}
