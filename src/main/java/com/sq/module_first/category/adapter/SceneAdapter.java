/*
 * Binds each ProductData row to an image loaded from its cover picture, its name, and its price
 * between a fixed label and unit. The row layout is chosen by the caller through the constructor.
 */
package com.sq.module_first.category.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.ProductData;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_first.R;

/**
 * 搜索结果的商品
 */
public class SceneAdapter extends BaseQuickAdapter<ProductData, BaseViewHolder> {

    public SceneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductData item) {
        ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_product), item.getCoverPic());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "商品价值:  " + item.getPrice() + "元");
    }
}
