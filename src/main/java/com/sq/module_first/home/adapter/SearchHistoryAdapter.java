/*
 * Turns each search-history string into a tag view for a TagFlowLayout, inflating a text view from
 * first_search_tv and setting the string as its text.
 */
package com.sq.module_first.home.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sq.module_first.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 搜索历史标签
 */
public class SearchHistoryAdapter extends TagAdapter<String> {
    /**
     * Supplies both the inflation context and the parent used for layout parameters.
     */
    private TagFlowLayout tagFlowLayout;

    public SearchHistoryAdapter(List<String> historySearchList, TagFlowLayout tagFlowLayout) {
        super(historySearchList);
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String str) {
        // attachToRoot is false, so the view gets the flow layout's parameters but is not added
        // here; the caller of getView places it.
        AppCompatTextView tv = (AppCompatTextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.first_search_tv, tagFlowLayout, false);
        tv.setText(str);
        return tv;
    }
}
