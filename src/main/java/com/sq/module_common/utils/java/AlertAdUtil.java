/*
 * Opens an image popup ad. The popup's picture, link, title and open type are packed into a
 * Bundle, which becomes the arguments of a new HomeDialogFragment before it is shown.
 */
package com.sq.module_common.utils.java;

import android.app.Activity;
import android.os.Bundle;

import com.sq.module_common.bean.PopupData;
import com.sq.module_common.dialogfragment.HomeDialogFragment;

/**
 * 弹窗广告：图片弹窗，点击打开它的链接
 */
public class AlertAdUtil {
    /**
     * popupData must not be null. openType goes in with putInt, so it has to be read back as an
     * int, unlike the three string values.
     */
    public static void showAlertImg(Activity activity, PopupData popupData) {
        Bundle bundle = new Bundle();
        bundle.putString("picUrl", popupData.getPicUrl());
        bundle.putString("linkUrl", popupData.getLinkUrl());
        bundle.putString("title", popupData.getTitle());
        bundle.putInt("openType", popupData.getOpenType());
        HomeDialogFragment dialog = new HomeDialogFragment();
        dialog.setArguments(bundle);
        // The dialog is shown through the activity's platform fragment manager, with an empty tag.
        dialog.show(activity.getFragmentManager(), "");
    }
}
