/*
 * Lists the latest box-opening broadcasts. initView sets up a vertical list, and initRequest asks
 * the view model for the broadcasts. The view model's LiveData then replaces the whole list and
 * toggles the empty view.
 */
package com.sq.module_first.home.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityBroadcastListBinding;
import com.sq.module_first.home.adapter.FirstBroadCastAdapter;

/**
 * 开箱播报：最近开出的奖品
 */
public class FirstBroadCastListActivity extends BaseViewVMActivity<ActivityBroadcastListBinding, FirstMainViewModel> {
    private FirstBroadCastAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_broadcast_list;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        setTitle("开箱播报");
        // The adapter is created here, before initLiveData's observer can deliver rows into it.
        mAdapter = new FirstBroadCastAdapter(R.layout.item_broadcast_list);
        mBindView.rvBroadcast.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.rvBroadcast.setAdapter(mAdapter);
    }

    @Override
    public void initRequest() {
        // A single request with no paging; the screen offers neither refresh nor load-more.
        mViewModel.getBroadcastList("");
    }

    @Override
    public void initLiveData() {
        mViewModel.mBroadcastBeanList.observe(this, broadcastBeans -> {
            // Each emission replaces the rows entirely; on an empty list the empty view shows
            // instead.
            mAdapter.setList(broadcastBeans);
            mBindView.vSearchEmpty.setVisibility(broadcastBeans.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
