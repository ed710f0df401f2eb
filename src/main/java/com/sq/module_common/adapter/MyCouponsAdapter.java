/*
 * Binds each MyNewCoupon to one list row: tag, name, amount and a "满…可用" minimum-spend label go
 * into text views, and the getValidDaysDesc value is passed to initLeftTime on the
 * CountDownTimerView3 at tv_time.
 */
package com.sq.module_common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.R;
import com.sq.module_common.bean.MyNewCoupon;
import com.sq.module_common.view.CountDownTimerView3;

public class MyCouponsAdapter extends BaseQuickAdapter<MyNewCoupon, BaseViewHolder> {

    /**
     * 构造方法
     *
     * @param layoutResId 布局ID
     */
    public MyCouponsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyNewCoupon okCoin) {
        baseViewHolder.setText(R.id.tv_tag, okCoin.getTag());
        // Appending "" turns the value into a String, so non-String types fit setText, and null
        // shows as "null".
        baseViewHolder.setText(R.id.tv_name, okCoin.getName() + "");
        baseViewHolder.setText(R.id.tv_amount, okCoin.getAmount() + "");
        baseViewHolder.setText(R.id.tv_full_amount, "满" + okCoin.getMinCost() + "可用");

        ((CountDownTimerView3) baseViewHolder.getView(R.id.tv_time)).initLeftTime(okCoin.getValidDaysDesc());
    }
}
