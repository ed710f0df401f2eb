/*
 * Builds a confirm dialog on the host activity: the positive button only dismisses it, the
 * negative one finishes that activity.
 */
package com.sq.module_common.dialogfragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * 离开充值页前的挽留弹窗：继续充值留下，狠心离开关闭充值页
 */
public class VipBackDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured so the negative button finishes the activity that was current when the dialog
        // was built.
        Activity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setTitle("确定离开吗？")
                .setMessage("金币开盒更划算，充值后即可使用")
                .setPositiveButton("继续充值", null)
                .setNegativeButton("狠心离开", (dialog, which) -> activity.finish())
                .create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the commit after state is saved is caught, and the dialog
        // is then not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }
}
