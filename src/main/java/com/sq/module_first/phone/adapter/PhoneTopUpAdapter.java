/*
 * Binds each Charge to a list cell. It shows the real amount after a yuan sign and picks a
 * selected or unselected background for the amount box.
 */
package com.sq.module_first.phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.Charge;
import com.sq.module_first.R;

public class PhoneTopUpAdapter extends BaseQuickAdapter<Charge, BaseViewHolder> {
    public PhoneTopUpAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, Charge charge) {
        helper.setText(R.id.tv_amount, "￥ " + charge.getRealAmount());
        // Only an isDefault value of exactly 1 gets the selected background; 0 and every other
        // value get the unselected one.
        if (charge.isDefault() == 1) {
            helper.setBackgroundResource(R.id.cs_pay_amount, R.drawable.cs_phone_amount_selected);
        } else {
            helper.setBackgroundResource(R.id.cs_pay_amount, R.drawable.cs_phone_amount_unselected);
        }
    }
}
