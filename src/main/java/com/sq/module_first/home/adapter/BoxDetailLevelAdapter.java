/*
 * Renders each LevelRate as its name with its rate on a second line, colouring the text by the
 * level's distance below the "maxLevel" integer read from SPStaticUtils. The five levels from
 * maxLevel-4 up to maxLevel each get a fixed colour; any other level gets no colour call and keeps
 * whatever the row already shows.
 */
package com.sq.module_first.home.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.LevelRate;
import com.sq.module_first.R;

public class BoxDetailLevelAdapter extends BaseQuickAdapter<LevelRate, BaseViewHolder> {

    public BoxDetailLevelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelRate item) {
        helper.setText(R.id.tv_name, item.getName()+"\n概率:"+item.getRate());
        // Read on every bind. E.g. with maxLevel 5, level 1 takes the first colour and level 5 the
        // last; level 0 matches none.
        int maxLevel= SPStaticUtils.getInt("maxLevel");
        if (item.getLevel()== maxLevel-4){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#8C8C8C"));
        }else if (item.getLevel()== maxLevel-3){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#31C59E"));
        }else if (item.getLevel()== maxLevel-2){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#08B0FD"));
        }else if (item.getLevel()==maxLevel-1){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#AA08FD"));
        }else if (item.getLevel()== maxLevel){
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FD7308"));
        }
    }

}
