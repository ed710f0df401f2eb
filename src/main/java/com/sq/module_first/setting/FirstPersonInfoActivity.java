/*
 * Profile screen that loads the user's name and avatar and lets the user replace either one.
 * initRequest fetches the profile, keeps it in mMyInfoBean and fills the views. An avatar change
 * runs through the permission request, the image picker and onActivityResult, then
 * postImgToUPaiYun gets an upload signature and uploads the file, and changeUserInfo submits the
 * new path. A nickname arrives as a SetNickNameEvent and is submitted through the same
 * changeUserInfo. The activity is registered on EventBus in initView and unregistered in
 * onDestroy.
 */
package com.sq.module_first.setting;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.module_common.bean.MyInfoBean;
import com.sq.module_common.bean.UpYunSignData;
import com.sq.module_common.dialogfragment.SetNickNameDialogFragment;
import com.sq.module_common.event.SetNickNameEvent;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.utils.java.FileUtil;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 * */
public class FirstPersonInfoActivity extends Hilt_FirstPersonInfoActivity {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int IMAGE_PICKER = 102;
    /**
     * Set by each successful initRequest; an avatar upload reads the current name from it, so the
     * profile must have loaded first.
     */
    private MyInfoBean mMyInfoBean;
    /**
     * Loading dialog shown for the upload and dismissed in the upload's completion callback.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Static, so the last uploaded avatar path is shared by every instance of this activity.
     */
    private static String mUrl;

    @Override
    public int setLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        setTitle("我的资料");
        // Needed for setNickNameEvent to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setListening();
    }

    private void setListening() {
        // Tapping this row starts the avatar change; the lambda returns null because the click
        // handler's type expects a value.
        CommonUtilsKt.singleClick(mBindView.rlUserProtocol, view -> {
            // The same two permission groups are requested twice, and the picker opens only after
            // the inner request is granted; a denial at either step does nothing.
            PermissionUtils.permission("STORAGE", "CAMERA")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionUtils.permission("STORAGE", "CAMERA")
                                    .callback(new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            Intent pick = new Intent(Intent.ACTION_PICK);
                                            pick.setType("image/*");
                                            startActivityForResult(pick, IMAGE_PICKER);
                                        }
                                        @Override
                                        public void onDenied() {
                                        }
                                    }).request();
                        }
                        @Override
                        public void onDenied() {
                        }
                    }).request();
            return null;
        });

        // Nothing is read back here; a new name is applied only when a SetNickNameEvent reaches
        // setNickNameEvent.
        CommonUtilsKt.singleClick(mBindView.rlUserPrivacy, view -> {
            SetNickNameDialogFragment getNickName = new SetNickNameDialogFragment();
            getNickName.show(getFragmentManager(), "");
            return null;
        });
    }

    @Override
    public void initLiveData() {

    }


    @Override
    public void initRequest() {
        // Loads the profile with null arguments; on success it replaces mMyInfoBean and redraws
        // the name and avatar. changeUserInfo calls it again to show the submitted state.
        NetManagerKt.handleRequest(mViewModel.repository.getMyInfo(null), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                mMyInfoBean = (MyInfoBean) data;
                mBindView.tvName.setText(mMyInfoBean.getName());
                ImageloaderUtil.load(mBindView.imgIcon, mMyInfoBean.getAvatar());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and results that carry no content URI.
        if (requestCode != IMAGE_PICKER || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked picture is copied to one local file, which the upload hashes and sends; each
        // pick overwrites it.
        File picked = new File(getCacheDir(), "picked_avatar");
        // try-with-resources closes the stream even if the copy fails; on IOException the user is
        // told and no upload starts.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            FileIOUtils.writeFileFromIS(picked, in);
        } catch (IOException e) {
            ToastUtils.showLong("图片读取失败，请重新选择");
            return;
        }
        postImgToUPaiYun(picked.getPath());
    }

    /**
     * Shows the loading dialog, names the upload as getTenFileName() plus ".png", and asks the
     * server to sign "/box/avatar/<name>" with the file's MD5. It then form-uploads with the
     * returned policy, operator and sign.
     */
    private void postImgToUPaiYun(String local_imgPath) {
        mTipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        mTipDialog.show();
        File file = new File(local_imgPath);
        String uploadPath = FileUtil.getTenFileName() + ".png";
        NetManagerKt.handleRequest(mViewModel.repository.getUpYunSignData("image", "POST", "/mf-image", "/box/avatar/" + uploadPath, FileUtil.getFileMD5(file)), null, new NetCallBack() {
            @Override public void onSuccess(Object data) {
                UpYunSignData upYunSignData = (UpYunSignData) data;
                // The upload's credentials are the policy, operator and sign from the signature
                // response, so it can only run inside this success callback.
                UploadEngine.getInstance().formUpload(file, upYunSignData.getPolicy(), upYunSignData.getOperator(), upYunSignData.getSign(), new UpCompleteListener() {
                    @Override
                    public void onComplete(boolean isSuccess, String result) {
                        if (mTipDialog != null) {
                            mTipDialog.dismiss();
                        }
                        if (isSuccess) {
                            // With getDir() "box/avatar" and uploadPath "x.png", mUrl is
                            // "/box/avatar/x.png".
                            mUrl = "/" + upYunSignData.getDir() + "/" + uploadPath;
                            // Sends the name already loaded together with the new path, so only
                            // the avatar changes.
                            changeUserInfo(mMyInfoBean.getName(), mUrl);

                        } else {
                            ToastUtils.showLong("又拍云上传图片信息失败，请重新上传");
                        }
                    }
                }, new UpProgressListener() {
                    // Upload progress is not shown.
                    @Override
                    public void onRequestProgress(long bytesWrite, long contentLength) {
                    }
                });
            }
        });
    }


    private void changeUserInfo(String nickName, String url) {
        // Submits the name and avatar path; on success it reports that the change awaits review
        // and reloads the profile through initRequest.
        NetManagerKt.handleRequest(mViewModel.repository.getUpdateInfo(nickName, url), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showLong("资料已提交，请等待审核通过~");
                initRequest();
            }
        });
    }

    /**
     * Delivered on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNickNameEvent(SetNickNameEvent event) {
        // Null or empty names are ignored, with no label change and no request.
        if (event.getNickName() == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getNickName())) {
            return;
        }
        if (mBindView.tvName != null) {
            // The label shows the name followed by two spaces.
            mBindView.tvName.setText(event.getNickName() + "  ");
        }
        // Sends the new name with an empty avatar path.
        changeUserInfo(event.getNickName(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so a destroyed activity gets no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
