/*
 * Binds a Product into a card: name, price with a 元 suffix, cover image and a level label.
 * showTag, fixed at construction, decides whether the rate line and the level label are shown. The
 * label background is picked by the level's offset from the stored "maxLevel", in the same five
 * steps as BoxDetailLevelAdapter.
 */
package com.sq.module_first.home.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.Product;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_first.R;

public class BoxDetailProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; there is no setter.
     */
    private boolean showTag;
    public BoxDetailProductAdapter(boolean showTag, int mSceneProductItem) {
        super(mSceneProductItem);
        this.showTag = showTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice() + "元");
        // When showTag is false the rate view is never touched and keeps its layout visibility.
        if (showTag){
            // A null or empty rate hides the line instead of showing an empty label.
            if (item.getRate() != null&&!item.getRate().equals("")){
                helper.setVisible(R.id.tv_rata,true);
                helper.setText(R.id.tv_rata,"获得概率："+item.getRate());
            }else {
                helper.setVisible(R.id.tv_rata,false);
            }
        }
        ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_product), item.getCoverPic());
        helper.setText(R.id.tv_type, item.getLevelName());
        // The label text is always set, but it is only visible when showTag is true.
        helper.setVisible(R.id.tv_type, showTag);
        // Levels outside maxLevel-4..maxLevel get no background call, so a reused row keeps its
        // previous background.
        int maxLevel=SPStaticUtils.getInt("maxLevel");
        if (item.getLevel()== maxLevel -4){
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_box_product_type5_bg);
        }else if (item.getLevel()== maxLevel -3){
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_box_product_type_bg);
        }else if (item.getLevel()== maxLevel -2){
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_box_product_type4_bg);
        }else if (item.getLevel()== maxLevel -1){
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_box_product_type2_bg);
        }else if (item.getLevel()== maxLevel){
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_box_product_type3_bg);
        }
    }

}
