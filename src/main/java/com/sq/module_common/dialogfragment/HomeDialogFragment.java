/*
 * Shows a non-cancelable popup with an image loaded from the picUrl argument and a close button.
 * Tapping the image opens linkUrl through MyActivityUtils with the given openType and title, then
 * closes, but only when both linkUrl and title are non-empty. The context used for inflation is
 * captured in onAttach, which runs before onCreateView. show and dismissDialog are wrapped so that
 * calls made after state is saved or while the activity is finishing do not throw.
 */
package com.sq.module_common.dialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq.module_common.R;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.utils.java.ImageloaderUtil;

/**
 * 主页弹窗广告
 */
public class HomeDialogFragment extends DialogFragment implements View.OnClickListener {


    private Context mContext;
    private ImageView mIvAdvertising;
    private ImageView mIvDismiss;
    private String picUrl = "";
    private String linkUrl = "";
    private String title = "";
    private int openType = 0;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key makes getString return null, replacing the "" default, and getInt
            // return 0; TextUtils.isEmpty in onClick treats null as empty.
            picUrl = bundle.getString("picUrl");
            linkUrl = bundle.getString("linkUrl");

            title = bundle.getString("title");
            openType = bundle.getInt("openType");
        }
        // Inflated with a null parent, so the root view's layout_ attributes are not applied from
        // a parent here.
        View mInflate = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog, null);
        mIvAdvertising = mInflate.findViewById(R.id.iv_advertising);
        mIvAdvertising.setOnClickListener(this);
        ImageloaderUtil.load(mIvAdvertising, picUrl);
        mIvDismiss = mInflate.findViewById(R.id.img_dismiss);
        mIvDismiss.setOnClickListener(this);


        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);//禁止取消弹窗
        getDialog().setCanceledOnTouchOutside(false);//禁止点击弹窗外面，防止弹窗消失

        return mInflate;

    }


    /**
     * 控件点击事件
     *
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_dismiss) {//关闭
            dismissDialog();
        } else if (!TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(title)) {//跳转
            if (v.getId() == R.id.iv_advertising) {
                MyActivityUtils.INSTANCE.startAppActivity(getActivity(), openType, linkUrl, title);
                dismissDialog();


            }
        }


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


}
