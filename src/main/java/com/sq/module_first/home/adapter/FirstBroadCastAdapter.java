/*
 * Binds one BroadcastBean row. It sets the price with a ¥ prefix, the user name, the getOriginal
 * text in the user-title slot and the product name, and loads the avatar and product cover through
 * ImageloaderUtil.
 */
package com.sq.module_first.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.BroadcastBean;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_first.R;

public class FirstBroadCastAdapter extends BaseQuickAdapter<BroadcastBean, BaseViewHolder> {

    public FirstBroadCastAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadcastBean item) {
        // The price is concatenated as given, with no formatting or rounding.
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_user_title, item.getOriginal());
        helper.setText(R.id.tv_name, item.getProductName());
        ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_user_photo), item.getUserAvatar());
        ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_product), item.getProductCoverPic());

    }
}
