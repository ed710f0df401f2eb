/*
 * Binds each Delivery tracking entry to a row inflated from the layout id given at construction.
 * The entry's context text goes into tv_content and its time into tv_time. The logistics screen
 * fills the adapter through setList.
 */
package com.sq.module_first.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.Delivery;
import com.sq.module_first.R;

public class LogisticInfoAdapter extends BaseQuickAdapter<Delivery, BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public LogisticInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Delivery item) {
        helper.setText(R.id.tv_content,item.getContext());
        helper.setText(R.id.tv_time,item.getTime());
    }
}
