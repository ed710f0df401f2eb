/*
 * Fills one row of the exchange-centre list from an ExchangeRow. It shows the cover image, the
 * name, the points cost and the count already exchanged.
 */
package com.sq.module_first.exchange.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.ExchangeRow;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_first.R;

/**
 * 兑换中心的商品：所需积分与已兑换数量
 */
public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeRow, BaseViewHolder> {

    public ExchangeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * For example, point 200 and exchangedNum 5 give "200积分" and "已兑5件".
     */
    @Override
    protected void convert(BaseViewHolder helper, ExchangeRow item) {
        ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_product), item.getCoverPic());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_point, item.getPoint() + "积分");
        helper.setText(R.id.tv_exchanged, "已兑" + item.getExchangedNum() + "件");
    }
}
