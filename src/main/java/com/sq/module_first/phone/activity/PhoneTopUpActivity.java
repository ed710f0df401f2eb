/*
 * Phone-credit top-up screen. Its grid of charge options comes from the same pre-phone-coupon
 * request, and the first option becomes the selected charge. Tapping a tile moves the default flag
 * to that item and remembers it in charge. The pay button sends the entered number and the
 * selected charge's id to the view model's charge call. The balance in the header is read from the
 * stored "amount" string once, when the view is built.
 */
package com.sq.module_first.phone.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.Charge;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.phone.adapter.PhoneTopUpAdapter;

import java.util.List;

/**
 * 话费充值页面
 * */
public class PhoneTopUpActivity extends Hilt_PhoneTopUpActivity {


    private PhoneTopUpAdapter mPhoneTopUpAdapter;
    private List<Charge> mChargeList;
    /**
     * Null until a response with at least one option arrives. While it is null, the pay button
     * does nothing and shows no message.
     */
    private Charge charge;

    @Override
    public int setLayout() {
        return R.layout.activity_phone_topup;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(PhoneTopUpActivity.this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        setTitle("话费充值");
        // Read only here. onResume just calls super, so the balance text does not refresh on
        // return.
        mBindView.tvMyAmount.setText("（我的话费：￥"+MMKVManagerKt.getMMKVString("amount")+"）");
        mPhoneTopUpAdapter = new PhoneTopUpAdapter(R.layout.item_top_up);
        // Options are laid out three per row.
        mBindView.rvPhone.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBindView.rvPhone.setAdapter(mPhoneTopUpAdapter);
        mBindView.rvPhone.setNestedScrollingEnabled(false);

        // Clicks can only happen on items placed by setList, which comes right after mChargeList
        // is assigned. Example: with four options, tapping position 2 sets default 1 on item 2 and
        // 0 on items 0, 1 and 3. notifyDataSetChanged then redraws every tile. The set call writes
        // back the same object it read.
        mPhoneTopUpAdapter.setOnItemClickListener((adapter, view, position) -> {
            charge = mChargeList.get(position);
            for (int i = 0; i < mChargeList.size(); i++) {
                Charge item = mChargeList.get(i);
                if (i == position) {
                    item.setDefault(1);
                } else {
                    item.setDefault(0);
                }
                mChargeList.set(i, item);
            }

            mPhoneTopUpAdapter.notifyDataSetChanged();
        });
        setListening();

    }

    private void setListening() {
        //订单
        CommonUtilsKt.singleClick(mBindView.tvOrder,v -> {
            MyActivityUtils.INSTANCE.toMyPhoneLogActivity();
            return null;
        });

        //充值
        CommonUtilsKt.singleClick(mBindView.tvPay,v -> {
            // Only an empty field is rejected. Any other text is sent unchanged as the phone
            // number, once a charge option has come to pay for.
            if (mBindView.edPhone.getText().toString().equals("")) {
                ToastUtils.showLong("请输入手机号");
            } else if (charge != null) {
                mViewModel.charge(PhoneTopUpActivity.this, mBindView.edPhone.getText().toString(), charge.getId());
            }
            return null;
        });

        //在线客服
        CommonUtilsKt.singleClick(mBindView.tvService,v -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("在线客服", AppConstantsKt.getONLINE_SERVICE() + MMKVManagerKt.getMMKVString("userId") + "&phone=" + MMKVManagerKt.getMMKVString("userPhone"), false, false, false);
            return null;
        });
    }

    @Override
    public void initRequest() {
        mViewModel.prePhoneCoupon();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initLiveData() {
        mViewModel.mPrePhoneCouponList.observe(PhoneTopUpActivity.this, prePhoneCoupon -> {
            if (prePhoneCoupon == null) {
                return;
            }
            mBindView.tvRules.setText(prePhoneCoupon.getTips());
            // An empty charge list leaves the earlier list, adapter contents and charge unchanged.
            // Only the tips text is updated.
            if (prePhoneCoupon.getChargeList().size()>0){
                mChargeList = prePhoneCoupon.getChargeList();
                mPhoneTopUpAdapter.setList(mChargeList);
                // charge starts at the first option. Each tile's default flag stays as the
                // response sent it until the user taps one.
                charge = mChargeList.get(0);
            }
        });
    }
}
