/*
 * Shows a one-line text field in a platform AlertDialog and, on confirm, posts the trimmed text on
 * the default EventBus; cancel only dismisses.
 */
package com.sq.module_common.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.sq.module_common.event.SetNickNameEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称：确定后发出 SetNickNameEvent
 */
public class SetNickNameDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built in code rather than from a layout; the confirm lambda captures it and reads its
        // text when pressed.
        EditText input = new EditText(getActivity());
        input.setHint("请输入昵称");
        input.setSingleLine(true);
        return new AlertDialog.Builder(getActivity())
                .setTitle("修改昵称")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // trim turns input of only spaces into an empty name.
                    String name = input.getText().toString().trim();
                    if (name.isEmpty()) {
                        ToastUtils.showShort("昵称不能为空");
                    }
                    EventBus.getDefault().post(new SetNickNameEvent(name));
                })
                .setNegativeButton("取消", null)
                .create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // show commits a fragment transaction, which throws IllegalStateException once the
        // activity has saved its state; catching it means the dialog is then simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }
}
