package com.sq.module_first.category.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 分类页的商品列表: the search result's product rows, loading more pages.
 */
public class SceneCategoryAdapter extends SceneAdapter implements LoadMoreModule {

    public SceneCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }
}
