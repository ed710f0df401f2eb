/*
 * TagAdapter over the hot keyword list that inflates a new text view per tag into the
 * TagFlowLayout given at construction. The first three positions get an icon drawn to the left of
 * the text and a highlighted background; later positions use the plain layout.
 */
package com.sq.module_first.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sq.module_first.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchHotAdapter extends TagAdapter<String> {
    private TagFlowLayout tagFlowLayout;
    public SearchHotAdapter(List<String> hotSearchList,TagFlowLayout tagFlowLayout) {
        super(hotSearchList);
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String str) {
        // Inflated against tagFlowLayout with attachToRoot false, so its layout params apply while
        // the flow layout adds the view itself.
        AppCompatTextView tv = (AppCompatTextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.first_search_tv, tagFlowLayout, false);

        // Every call inflates a fresh view, so positions from 3 on never inherit the icon or
        // background.
        if (position < 3) {
            Drawable topDrawable = parent.getResources().getDrawable(R.drawable.img_search_title_icon);
            // Bounds must be set because setCompoundDrawables draws nothing without them; the
            // drawable goes in the left slot.
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            tv.setCompoundDrawables(topDrawable, null, null, null);
            tv.setBackgroundResource(R.drawable.btn_search_hot_bg);
        }
        tv.setText(str);
        return tv;
    }
}
