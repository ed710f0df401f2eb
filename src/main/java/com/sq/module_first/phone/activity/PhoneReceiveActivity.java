/*
 * Landing screen for phone credit. On each resume it requests the pre-phone-coupon data, and the
 * observer caches the coupon and its coin-goods bean, stores the first charge amount and shows the
 * rule text. The pay, top-up and back-confirmation paths all branch on that cache. A user holding
 * a phone coupon goes to the bill or top-up screen; otherwise a PayPhoneFreeDialogFragment opens
 * with the cached goods bean. Both the back arrow and the hardware back key ask for confirmation,
 * and cancelling closes the screen.
 */
package com.sq.module_first.phone.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.GoodPayListBean;
import com.sq.module_common.bean.PrePhoneCoupon;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.DialogUtil;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.phone.dialogfragment.PayPhoneFreeDialogFragment;

public class PhoneReceiveActivity extends Hilt_PhoneReceiveActivity {

    /**
     * Stays null until the first non-null LiveData value. Every handler treats null the same as
     * having no coupon, so it opens the pay dialog.
     */
    private PrePhoneCoupon mPrePhoneCoupon;
    /**
     * Taken from the coupon's coin goods and put into the dialog's bundle as is. If a click comes
     * before data arrives, the bundle carries null.
     */
    private GoodPayListBean mGoodPayListBean;

    @Override
    public int setLayout() {
        return R.layout.activity_phone_receive;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(PhoneReceiveActivity.this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        hideToolBar();
        showCloseView();
        setImmersionStateMode(this);
        setListening();

    }

    private void setListening() {
        //返回
        CommonUtilsKt.singleClick(mBindView.tvBack, v -> {
            // Confirming leads to the bill page or the pay dialog, depending on the cached coupon.
            // Cancelling finishes this activity.
            DialogUtil.INSTANCE.showRecoverPhoneDialog(PhoneReceiveActivity.this, new DialogUtil.DialogCallBack() {
                @Override
                public void confirm() {
                    if (mPrePhoneCoupon != null && mPrePhoneCoupon.getHasPhoneCoupon()) {
                        MyActivityUtils.INSTANCE.toPhoneBillActivity();
                    } else {
                        PayPhoneFreeDialogFragment payPhoneFreeDialogFragment = new PayPhoneFreeDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("mGoodPayListBean", mGoodPayListBean);
                        payPhoneFreeDialogFragment.setArguments(bundle);
                        payPhoneFreeDialogFragment.show(getFragmentManager(), "");
                        // The fragment receives the view model's repository through this setter
                        // rather than through its arguments bundle.
                        payPhoneFreeDialogFragment.setRepository(mViewModel.repository);
                    }
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            // singleClick takes a Kotlin function returning Unit, so the Java lambda has to return
            // null.
            return null;
        });

        //话费支付
        CommonUtilsKt.singleClick(mBindView.tvPhonePay, v -> {
            if (mPrePhoneCoupon != null && mPrePhoneCoupon.getHasPhoneCoupon()) {
                MyActivityUtils.INSTANCE.toPhoneBillActivity();
            } else {
                PayPhoneFreeDialogFragment payPhoneFreeDialogFragment = new PayPhoneFreeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mGoodPayListBean", mGoodPayListBean);
                payPhoneFreeDialogFragment.setArguments(bundle);
                payPhoneFreeDialogFragment.show(getFragmentManager(), "");
                payPhoneFreeDialogFragment.setRepository(mViewModel.repository);
            }
            return null;
        });

        //话费充值
        CommonUtilsKt.singleClick(mBindView.tvPhone, v -> {


            // Same coupon test as the pay button, but a coupon holder is sent to the top-up screen
            // instead of the bill page.
            if (mPrePhoneCoupon != null && mPrePhoneCoupon.getHasPhoneCoupon()) {
                MyActivityUtils.INSTANCE.toMyPhoneTopUpActivity();
            } else {
                PayPhoneFreeDialogFragment payPhoneFreeDialogFragment = new PayPhoneFreeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mGoodPayListBean", mGoodPayListBean);
                payPhoneFreeDialogFragment.setArguments(bundle);
                payPhoneFreeDialogFragment.show(getFragmentManager(), "");
                payPhoneFreeDialogFragment.setRepository(mViewModel.repository);
            }
            return null;
        });



        //在线客服
        CommonUtilsKt.singleClick(mBindView.tvService, v -> {
            // The link is the ONLINE_SERVICE value with the stored userId appended directly,
            // followed by "&phone=" and the stored userPhone.
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("在线客服", AppConstantsKt.getONLINE_SERVICE() + MMKVManagerKt.getMMKVString("userId") + "&phone=" + MMKVManagerKt.getMMKVString("userPhone"), false, false, false);
            return null;
        });

        //话费规则
        CommonUtilsKt.singleClick(mBindView.tvRules, v -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("话费规则", AppConstantsKt.getPHONE_FREE_URL(), false, false, false);
            return null;
        });
    }

    @Override
    public void initRequest() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initRequest is empty, so this is the only place the coupon data is requested. Each
        // return to the screen, for example after the bill page or the dialog, fetches it again.
        mViewModel.prePhoneCoupon();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里重写了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key shows the same confirmation as the back arrow, and is used up here so
            // the screen stays under it.
            DialogUtil.INSTANCE.showRecoverPhoneDialog(PhoneReceiveActivity.this, new DialogUtil.DialogCallBack() {
                @Override
                public void confirm() {
                    if (mPrePhoneCoupon != null && mPrePhoneCoupon.getHasPhoneCoupon()) {
                        MyActivityUtils.INSTANCE.toPhoneBillActivity();
                    } else {
                        PayPhoneFreeDialogFragment payPhoneFreeDialogFragment = new PayPhoneFreeDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("mGoodPayListBean", mGoodPayListBean);
                        payPhoneFreeDialogFragment.setArguments(bundle);
                        payPhoneFreeDialogFragment.show(getFragmentManager(), "");
                        payPhoneFreeDialogFragment.setRepository(mViewModel.repository);
                    }
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void initLiveData() {
        // Null values return early, so the previous cached coupon and goods bean stay in use.
        mViewModel.mPrePhoneCouponList.observe(PhoneReceiveActivity.this, prePhoneCoupon -> {
            if (prePhoneCoupon == null) {
                return;
            }
            mPrePhoneCoupon = prePhoneCoupon;
            // Stores the first charge option's real amount under "realAmount", when there is one.
            if (!prePhoneCoupon.getChargeList().isEmpty()) {
                // saveMMKVString takes the value first and the key second.
                MMKVManagerKt.saveMMKVString(prePhoneCoupon.getChargeList().get(0).getRealAmount(), "realAmount");
            }
            mGoodPayListBean = prePhoneCoupon.getCoinGoods();
            mBindView.tvTips.setText(mPrePhoneCoupon.getRule());
        });

    }
}
