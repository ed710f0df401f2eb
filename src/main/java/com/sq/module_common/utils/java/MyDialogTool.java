/*
 * Builds modal dialogs from a layout resource the caller supplies. Each method inflates the layout
 * and fills the title, content and button labels into views found by fixed ids. It then shows an
 * AlertDialog styled with customDialog, swaps the inflated view in as its content, and wires
 * rl_sure (and rl_cancel where present) to dismiss the dialog before notifying a DialogCallBack.
 * The centred variants fix the width at 300dp, while the bottom variant spans the full screen
 * width.
 */
package com.sq.module_common.utils.java;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.sq.module_common.R;

/**
 * Only static methods and nested callback interfaces, with no fields, so every call builds and
 * owns its own separate dialog.
 */
public class MyDialogTool {
    //4、普通彈框
    public static void showCustomLayoutDialog(Context context, int resourceLayout, String title, String content, String confrim, DialogCallBack callBack) {
        // Single-button variant: only rl_sure gets a listener, so setOnCancelListener is never
        // called from this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        // Inflated with a null parent, so layout parameters on the root of resourceLayout are not
        // applied; the window size set after show() decides the size instead.
        View view = LayoutInflater.from(context).inflate(resourceLayout, null);
        // Each lookup needs that id in resourceLayout; if one is missing, findViewById returns
        // null and the later setText or setOnClickListener on it throws a NullPointerException.
        QMUIRelativeLayout rlSure = view.findViewById(R.id.rl_sure);
        TextView titleTv = view.findViewById(R.id.view_dialog_title);
        TextView contentTv = view.findViewById(R.id.tv_content);
        TextView confrimTv = view.findViewById(R.id.tv_confrim);
        contentTv.setText(content);
        titleTv.setText(title);
        confrimTv.setText(confrim);
        final AlertDialog mDialog = builder.create();
        // show() must come before the sizing and setContentView, so the window already exists when
        // it is sized, and the inflated view replaces the dialog's default content.
        mDialog.show();
        // Width is 300dp; the height follows the content.
        mDialog.getWindow().setLayout(DensityUtil.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(view);
        // Not cancelable, so the back key does nothing and the user can leave only through
        // rl_sure.
        mDialog.setCancelable(false);

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so a callback that opens another dialog does
                // not stack it over this one; callBack must be non-null, since it is first used on
                // tap.
                mDialog.dismiss();
                callBack.setOnConfrimListener();
            }
        });

    }
    //3、普通彈框
    public static void showCustomLayoutDialog(Context context, int resourceLayout, String title, String content, String confrim, String cancel, DialogCallBack callBack) {
        // Two-button variant: rl_sure leads to setOnConfrimListener and rl_cancel to
        // setOnCancelListener, each after dismissing; the layout also needs rl_cancel and
        // tv_cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        View view = LayoutInflater.from(context).inflate(resourceLayout, null);
        QMUIRelativeLayout rlSure = view.findViewById(R.id.rl_sure);
        QMUIRelativeLayout rlCancel = view.findViewById(R.id.rl_cancel);
        TextView titleTv = view.findViewById(R.id.view_dialog_title);
        TextView contentTv = view.findViewById(R.id.tv_content);
        TextView confrimTv = view.findViewById(R.id.tv_confrim);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        contentTv.setText(content);
        titleTv.setText(title);
        confrimTv.setText(confrim);
        cancelTv.setText(cancel);
        final AlertDialog mDialog = builder.create();
        mDialog.show();
        mDialog.getWindow().setLayout(DensityUtil.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(view);
        // Also not cancelable, so one of the two buttons must be tapped to close it.
        mDialog.setCancelable(false);

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                callBack.setOnConfrimListener();
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                callBack.setOnCancelListener();
            }
        });

    }

    //2、C2C需要扣除盒幣
    public static void showCustomLayoutDialog(Context context, int resourceLayout, String title, String content, String coins, String confrim, String cancel, DialogCallBack callBack) {
        // Same flow as the two-button variant, plus a tv_coins view for the coins text, so the
        // layout must also define that id.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        View view = LayoutInflater.from(context).inflate(resourceLayout, null);
        QMUIRelativeLayout rlSure = view.findViewById(R.id.rl_sure);
        QMUIRelativeLayout rlCancel = view.findViewById(R.id.rl_cancel);
        TextView titleTv = view.findViewById(R.id.view_dialog_title);
        TextView contentTv = view.findViewById(R.id.tv_content);
        TextView coinsTv = view.findViewById(R.id.tv_coins);
        TextView confrimTv = view.findViewById(R.id.tv_confrim);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        contentTv.setText(content);
        titleTv.setText(title);
        coinsTv.setText(coins);
        confrimTv.setText(confrim);
        cancelTv.setText(cancel);
        final AlertDialog mDialog = builder.create();
        mDialog.show();
        mDialog.getWindow().setLayout(DensityUtil.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(view);
        // Cancelable, so the back key can close it without calling either callback method, and the
        // caller gets no notice in that case.
        mDialog.setCancelable(true);

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                callBack.setOnConfrimListener();
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                callBack.setOnCancelListener();
            }
        });

    }

    //1、底部彈框
    public static void showBottomLayoutDialog(Context context, int resourceLayout, String title, String content, String confrim, String cancel, DialogCallBack callBack) {
        // Bottom variant: no 300dp width is set; instead the window is pinned to the bottom edge
        // and stretched across the full width.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.customDialog);
        View view = LayoutInflater.from(context).inflate(resourceLayout, null);
        QMUIRelativeLayout rlSure = view.findViewById(R.id.rl_sure);
        QMUIRelativeLayout rlCancel = view.findViewById(R.id.rl_cancel);
        TextView titleTv = view.findViewById(R.id.view_dialog_title);
        TextView contentTv = view.findViewById(R.id.tv_content);
        TextView confrimTv = view.findViewById(R.id.tv_confrim);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        contentTv.setText(content);
        titleTv.setText(title);
        confrimTv.setText(confrim);
        cancelTv.setText(cancel);
        final AlertDialog mDialog = builder.create();
        mDialog.show();
        mDialog.setContentView(view);
        // Cancelable like the coins variant: closing with the back key calls neither callback
        // method.
        mDialog.setCancelable(true);
        // The window is adjusted after show(), when its attributes exist, and the changes take
        // effect only once setAttributes hands them back.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                callBack.setOnConfrimListener();
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                callBack.setOnCancelListener();
            }
        });

    }

    //帶時間回調的Dialog點擊事件
    public interface DialogTrackCallBack {
        public void setOnCancelListener();

        public void setOnConfrimListener();

        public void setTrackTime(String first, String second);
    }

    //設置該Dialog中的點擊事件
    public interface DialogCallBack {
        /**
         * Called after the dialog is dismissed, when the rl_sure view is tapped.
         */
        public void setOnConfrimListener();

        /**
         * Called after dismissal when rl_cancel is tapped; the single-button variant never calls
         * it.
         */
        public void setOnCancelListener();
    }

}
