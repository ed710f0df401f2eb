/*
 * Shows recommended boxes as a two-column grid with page-by-page loading, using the view model
 * owned by the parent home fragment. initRequest asks for page mPage and, one second later, asks
 * for the same page again if no list has been accepted yet. The observer drops a second page that
 * equals what is already shown, then replaces the list on page 1 or appends later pages and
 * advances mPage. The parent's pull-to-refresh raises tabRecRefresh, which resets the page to 1
 * and reloads.
 */
package com.sq.module_first.home.fragment;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.FragmentBoxBinding;
import com.sq.module_first.home.adapter.HomeBoxAdapter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstRecommendFragment extends Hilt_FirstRecommendFragment<FragmentBoxBinding, FirstMainViewModel> {
    private HomeBoxAdapter mFirstBoxAdapter;
    private int mPage = 1;
    /**
     * Set true by the first accepted list; nothing in this class sets it back to false, so the
     * delayed retry can fire only before that first list.
     */
    private Boolean requestSuccess = false;

    public FirstRecommendFragment() {
    }

    public static FirstRecommendFragment newInstance() {
        FirstRecommendFragment fragment = new FirstRecommendFragment();
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_box;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(requireParentFragment()).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        // The second argument, 1, is what separates this adapter from the new-product tab's, which
        // passes 2.
        mFirstBoxAdapter = new HomeBoxAdapter(R.layout.item_first_box, 1);
        mBindView.rlBox.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rlBox.setAdapter(mFirstBoxAdapter);
        mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mFirstBoxAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> initRequest());
        mFirstBoxAdapter.setOnItemClickListener((adapter, view, position) -> MyActivityUtils.INSTANCE.toBoxDetailsActivity(mFirstBoxAdapter.getData().get(position).getId() + ""));
    }

    @Override
    public void initRequest() {
        // The fifth argument "1" and the empty sort are what distinguish this list from the
        // new-product request.
        mViewModel.getBoxList("0", "", "", "", "1", "", mPage);
        //延迟获取
        new Handler().postDelayed(() -> {
            if (!requestSuccess) {
                mViewModel.getBoxList("0", "", "", "", "1", "", mPage);
            }
        }, 1000);
    }

    @Override
    public void initLiveData() {
        mViewModel.boxRecommendListBean.observe(this, mBoxDataList -> {
            // A slow first page and its retry a second later both answer: the second answer is the
            // page already shown.
            if (mPage == 2 && mBoxDataList.equals(mFirstBoxAdapter.getData())) {
                return;
            }
            requestSuccess = true;
            if (mPage == 1) {
                mFirstBoxAdapter.getLoadMoreModule().setAutoLoadMore(true);
                mFirstBoxAdapter.setList(mBoxDataList);
                // A first page of 5 or fewer items turns load-more off; 6 or more keeps it on.
                mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(mBoxDataList.size() > 5 ? true : false);
            } else {
                if (mBoxDataList.size() > 0) {
                    mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    mFirstBoxAdapter.addData(mBoxDataList);
                    mFirstBoxAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    mFirstBoxAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }
            // Advances even after an empty page, so the next request asks for the following page
            // number.
            mPage++;
        });
        mViewModel.tabRecRefresh.observe(this,aBoolean -> {
            if (aBoolean){
                // Resetting before initRequest makes the answer take the page-1 branch and replace
                // the list.
                mPage=1;
                initRequest();
            }
        });
    }
}
