/*
 * Shows a two-column grid of blind boxes, one page at a time. Which request is sent depends on the
 * "id" extra read in initView. With no product id, the view model loads the full box list and its
 * LiveData feeds showPage. With a product id, the repository request for that product's boxes
 * calls showPage directly. Load-more calls initRequest again, and showPage advances mPage after
 * each page it receives.
 */
package com.sq.module_first.home.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.BoxData;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.home.adapter.HomeBoxAdapter;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 盲盒列表：extra "title" 为标题，"id" 为商品 id 时列出含该商品的盲盒，为空时列出全部盲盒
 */
@AndroidEntryPoint
public class FirstBoxScreenActivity extends Hilt_FirstBoxScreenActivity {
    /**
     * Created in initView; both request paths and the item click read its data.
     */
    private HomeBoxAdapter mBoxAdapter;
    /**
     * Never null after initView: a missing "id" extra becomes an empty string, which selects the
     * full-list request.
     */
    private String mProductId;
    /**
     * The next page to request; showPage increments it after each result, and page 1 replaces the
     * list instead of appending.
     */
    private int mPage = 1;


    @Override
    public int setLayout() {
        return R.layout.activity_first_box_list;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initRequest() {
        // Reads mProductId, so initView must have run before the first request.
        if (mProductId.isEmpty()) {
            mViewModel.getBoxList("0", "", "", "", "0", "", mPage);
        } else {
            // This path bypasses the view model's LiveData: the callback hands the boxes straight
            // to showPage.
            NetManagerKt.handleRequest(mViewModel.repository.getProductBoxList(mProductId, mPage), null,
                    new NetCallBack<List<BoxData>>() {
                        @Override
                        public void onSuccess(List<BoxData> boxes) {
                            showPage(boxes);
                        }
                    });
        }
    }

    @Override
    public void initView() {
        setImmersionStateMode(this);
        setTitle(getIntent().getStringExtra("title"));
        mProductId = getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id");
        mBoxAdapter = new HomeBoxAdapter(R.layout.item_first_box, 3);
        mBindView.rvProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rvProduct.setAdapter(mBoxAdapter);
        // Load-more reuses initRequest, which asks for whatever page mPage has reached.
        mBoxAdapter.getLoadMoreModule().setOnLoadMoreListener(this::initRequest);
        // Opens the details of the tapped box, passing its id as a string.
        mBoxAdapter.setOnItemClickListener((adapter, view, position) ->
                MyActivityUtils.INSTANCE.toBoxDetailsActivity(mBoxAdapter.getData().get(position).getId() + ""));
    }

    @Override
    public void initLiveData() {
        // Feeds only the full-list path; product-filtered results arrive through the request
        // callback instead.
        mViewModel.mBoxDataListBean.observe(this, this::showPage);
    }

    /**
     * Places one page and prepares the next. For example, a first page of 10 boxes sets the list,
     * hides the empty view, keeps load-more on and moves mPage to 2. An empty second page then
     * appends nothing, turns load-more off and moves mPage to 3.
     */
    private void showPage(List<BoxData> boxes) {
        if (mPage == 1) {
            mBoxAdapter.setList(boxes);
            // The empty view is toggled only on page 1; later pages never hide or show it.
            mBindView.vSearchEmpty.setVisibility(boxes.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            mBoxAdapter.addData(boxes);
        }
        // An empty page is taken as the end of the list, so load-more stops.
        mBoxAdapter.getLoadMoreModule().setEnableLoadMore(!boxes.isEmpty());
        // Ends the current load-more cycle so the adapter can trigger the next one.
        mBoxAdapter.getLoadMoreModule().loadMoreComplete();
        mPage++;
    }
}
