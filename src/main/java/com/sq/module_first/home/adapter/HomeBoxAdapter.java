/*
 * Binds BoxData into a box card showing name, price range, coin cost, product count and up to six
 * product photos. For type 1, when the MMKV flag "countDownSwitch" is set, the rows at layout
 * positions 0 and 1 also show a countdown tag. Implementing LoadMoreModule enables
 * BaseQuickAdapter's load-more paging for this list.
 */
package com.sq.module_first.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.BoxData;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_common.view.CountDownTimerView1;
import com.sq.module_first.R;

public class HomeBoxAdapter extends BaseQuickAdapter<BoxData, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed at construction; only the value 1 enables the countdown branch.
     */
    private int mType;

    public HomeBoxAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.mType =type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxData item) {
        helper.setText(R.id.tv_name, item.getName());
        // E.g. min 10 and max 99 give "商品价值:  10~99元"; values are concatenated unformatted.
        helper.setText(R.id.tv_price, "商品价值:  " + item.getProductMinPrice()+"~" + item.getProductMaxPrice() + "元");
        helper.setText(R.id.tv_coins, item.getAmount() + "金币");
        helper.setText(R.id.tv_num, "共" + item.getProductNum() + "款商品");

        // A row is reused for other boxes: each of the six slots is cleared first, then photos fill
        // them in order. Extra photos are ignored; a box without photos leaves them empty.
        int[] slots = {R.id.iv_first_product, R.id.iv_second_product, R.id.iv_third_product,
                R.id.iv_fourth_product, R.id.iv_fifth_product, R.id.iv_sixth_product};
        for (int slot : slots) {
            ImageloaderUtil.load((ImageView) helper.getView(slot), null);
        }
        if (item.getPhotos() != null) {
            // Index i maps to slot i, so six photos fill every slot and a seventh matches no
            // branch.
            for (int i = 0; i < item.getPhotos().size(); i++) {
                if (i==0){
                    ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_first_product),item.getPhotos().get(0));
                }else if (i==1){
                    ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_second_product),item.getPhotos().get(1));
                }else if (i==2){
                    ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_third_product),item.getPhotos().get(2));
                }else if (i==3){
                    ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_fourth_product),item.getPhotos().get(3));
                }else if (i==4){
                    ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_fifth_product),item.getPhotos().get(4));
                }else if (i==5){
                    ImageloaderUtil.load((ImageView) helper.getView(R.id.iv_sixth_product),item.getPhotos().get(5));
                }
            }
        }

        // When the type is not 1 or the flag is off, tv_tag visibility is left untouched, so it
        // stays as the layout or an earlier binding set it.
        if (mType==1&&MMKVManagerKt.getMMKVBool("countDownSwitch")){
            // Layout position counts headers too, so with a header the tagged rows would be
            // different boxes.
            if (helper.getLayoutPosition()==0){
                helper.setVisible(R.id.tv_tag,true);
                ((CountDownTimerView1)helper.getView(R.id.tv_tag)).initLeftTime(1);
            }else if (helper.getLayoutPosition()==1){
                helper.setVisible(R.id.tv_tag,true);
                ((CountDownTimerView1)helper.getView(R.id.tv_tag)).initLeftTime(1);
            }else {
                // Rows from position 2 on hide the tag, so a reused top row does not carry it down
                // the list.
                helper.setVisible(R.id.tv_tag,false);

            }
        }
    }
}
