package com.sq.module_first.category.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.ProductData;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_first.R;

/**
 * 分类页的商品列表
 */
public class SceneCategoryAdapter extends BaseQuickAdapter<ProductData, BaseViewHolder> implements LoadMoreModule {

    public SceneCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductData item) {
        ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_product), item.getCoverPic());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "商品价值:  " + item.getPrice() + "元");
    }
}
