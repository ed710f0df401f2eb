/*
 * Shows new products as a two-column grid with page-by-page loading. It uses the view model shared
 * with the parent home fragment. initRequest asks for page mPage sorted by "createdTimeDesc". The
 * observer replaces the list on page 1 or appends later pages, then advances mPage. When the
 * parent's pull-to-refresh raises tabNewRefresh, the page is reset to 1 and the first page is
 * loaded again.
 */
package com.sq.module_first.home.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.FragmentBoxBinding;
import com.sq.module_first.home.adapter.HomeBoxAdapter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstNewProductFragment extends Hilt_FirstNewProductFragment<FragmentBoxBinding, FirstMainViewModel> {
    private HomeBoxAdapter mFirstBoxAdapter;
    /**
     * Next page to request; it is advanced by the observer when a list arrives, not when the
     * request is sent.
     */
    private int mPage = 1;

    public FirstNewProductFragment() {
    }

    public static FirstNewProductFragment newInstance() {
        FirstNewProductFragment fragment = new FirstNewProductFragment();
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_box;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // Resolves the instance owned by the parent home fragment, so this tab sees the refresh
        // flag that the parent sets.
        return new ViewModelProvider(requireParentFragment()).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        mFirstBoxAdapter = new HomeBoxAdapter(R.layout.item_first_box, 2);
        mBindView.rlBox.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rlBox.setAdapter(mFirstBoxAdapter);
        mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more reuses initRequest, which sends whatever page mPage now holds.
        mFirstBoxAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> initRequest());
        mFirstBoxAdapter.setOnItemClickListener((adapter, view, position) -> MyActivityUtils.INSTANCE.toBoxDetailsActivity(mFirstBoxAdapter.getData().get(position).getId() + ""));
    }

    @Override
    public void initRequest() {
        // Differs from the recommend tab in the fifth argument, "0" here against "1", and in the
        // "createdTimeDesc" sort.
        mViewModel.getBoxList("0", "", "", "", "0", "createdTimeDesc", mPage);
    }

    @Override
    public void initLiveData() {
        mViewModel.mBoxDataListBean.observe(this, mBoxDataList -> {
            if (mPage == 1) {
                mFirstBoxAdapter.getLoadMoreModule().setAutoLoadMore(true);
                mFirstBoxAdapter.setList(mBoxDataList);
                // A first page of 5 or fewer items disables load-more; 6 items, for example, keeps
                // it on.
                mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(mBoxDataList.size() > 5 ? true : false);
            } else {
                if (mBoxDataList.size() > 0) {
                    mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    mFirstBoxAdapter.addData(mBoxDataList);
                    mFirstBoxAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // An empty later page ends paging, and no further load-more requests are made
                    // until a refresh.
                    mFirstBoxAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    mFirstBoxAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }
            // Runs for every delivered list, empty or not: after page 1 arrives, mPage is 2.
            mPage++;
        });
        mViewModel.tabNewRefresh.observe(this,aBoolean -> {
            // Only a true value reloads; the page is reset before the request so that the answer
            // replaces the list.
            if (aBoolean){
                mPage=1;
                initRequest();
            }
        });
    }
}
