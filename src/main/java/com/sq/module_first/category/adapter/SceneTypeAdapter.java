/*
 * Shows each SecondType as a row that holds only its name, in the layout the caller passes to the
 * constructor.
 */
package com.sq.module_first.category.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.module_common.bean.SecondType;
import com.sq.module_first.R;

/**
 * 分类页的二级分类
 */
public class SceneTypeAdapter extends BaseQuickAdapter<SecondType, BaseViewHolder> {

    public SceneTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondType item) {
        // Nothing else in the row is bound.
        helper.setText(R.id.tv_type_name, item.getName());
    }
}
