/*
 * Shows a three-column grid of exchangeable products with a banner and sort controls. A tap on a
 * sort header updates sortBy and its own direction flag, recolours the headers, then re-requests
 * the list and banner through the shared view model. LiveData observers fill the grid or show the
 * empty view, and build the banner. A tap on a product opens an exchange dialog for that row once
 * login passes, reading it from the latest list held in mExchangeData.
 */
package com.sq.module_first.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.BannerData;
import com.sq.module_common.bean.ExchangeData;
import com.sq.module_common.utils.java.GlideImageLoader;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.exchange.adapter.ExchangeListAdapter;
import com.sq.module_first.home.dialogfragment.ExchangeDialogFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstExchangeFragment extends Hilt_FirstExchangeFragment {
    public static FirstExchangeFragment newInstance() {
        return new FirstExchangeFragment();
    }
    private ExchangeListAdapter mExchangeListAdapter;
    private ExchangeData mExchangeData;
    /**
     * Sort key sent to getExchangeList; an empty string is what the "new" header sends.
     */
    private String sortBy = "";

    @Override
    public int initLayout() {
        return R.layout.fragment_first_exchange;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        setListening();
        mExchangeListAdapter = new ExchangeListAdapter(R.layout.item_exchange_product);
        mBindView.rvProduct.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBindView.rvProduct.setAdapter(mExchangeListAdapter);
        mBindView.rvProduct.setNestedScrollingEnabled(false);
        // position indexes mExchangeData's rows, which is the same list setList gave the adapter,
        // so the two must stay in step.
        mExchangeListAdapter.setOnItemClickListener((adapter1, view1, position)
                -> CommonUtilsKt.loginDoNext(() -> {
                    ExchangeDialogFragment dialog = new ExchangeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("mRows", mExchangeData.getRows().get(position));
                    dialog.setArguments(bundle);
                    // The dialog gets its repository after show is called.
                    dialog.show(getActivity().getFragmentManager(), "");
                    dialog.setRepository(mViewModel.repository);
                    return null;
                })
        );
    }

    /**
     * Each flag holds its header's last direction: the first tap finds false, so it picks Desc and
     * sets true; the second tap picks Asc. Neither flag is reset by the other headers.
     */
    private boolean isCompare;
    private boolean isPrice;
    private void setListening() {
        mBindView.rlCompare.setOnClickListener(v -> {
            mBindView.tvCompare.setTextColor(getResources().getColor(R.color.colorF3C25C));
            mBindView.tvNew.setTextColor(getResources().getColor(R.color.black));
            mBindView.tvPie.setTextColor(getResources().getColor(R.color.black));
            mBindView.ivPie.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_n));
            // Example: after one compare tap, isCompare is true, so the next tap shows
            // img_screen_x_h and sends exchangedNumAsc.
            if (isCompare){
                mBindView.ivCompare.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_x_h));
                isCompare = false;
                sortBy = "exchangedNumAsc";
            }else {
                mBindView.ivCompare.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_s_h));
                isCompare = true;
                sortBy = "exchangedNumDesc";
            }
            initRequest();
        });
        mBindView.tvNew.setOnClickListener(v -> {
            mBindView.tvCompare.setTextColor(getResources().getColor(R.color.black));
            mBindView.tvNew.setTextColor(getResources().getColor(R.color.colorF3C25C));
            mBindView.tvPie.setTextColor(getResources().getColor(R.color.black));
            mBindView.ivCompare.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_n));
            mBindView.ivPie.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_n));
            // Only sortBy is reset; isCompare and isPrice keep their values, so a later tap
            // continues from the last direction.
            sortBy = "";
            initRequest();
        });
        mBindView.rlPie.setOnClickListener(v -> {
            mBindView.tvCompare.setTextColor(getResources().getColor(R.color.black));
            mBindView.tvNew.setTextColor(getResources().getColor(R.color.black));
            mBindView.tvPie.setTextColor(getResources().getColor(R.color.colorF3C25C));
            mBindView.ivCompare.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_n));
            if (isPrice){
                mBindView.ivPie.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_x_h));
                isPrice = false;
                sortBy = "pointAsc";
            }else {
                mBindView.ivPie.setImageDrawable(getResources().getDrawable(R.drawable.img_screen_s_h));
                isPrice = true;
                sortBy = "pointDesc";
            }
            initRequest();
        });
        // The lambdas return null because the Kotlin helpers expect functions returning Unit.
        CommonUtilsKt.singleClick(mBindView.tvPointLog, v -> {
            CommonUtilsKt.loginDoNext(() -> {
                MyActivityUtils.INSTANCE.toMyPointLogActivity();
                return null;
            });
            return null;
        });
    }

    @Override
    public void initRequest() {
        // Every sort change refetches the banner as well as the list.
        mViewModel.getExchangeList(sortBy);
        mViewModel.getBannerData("exchangeTabTop");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, only the list is refetched, with the current sortBy.
        if (!hidden) {
            mViewModel.getExchangeList(sortBy);
        }
    }

    @Override
    public void initLiveData() {
        mViewModel.mMyExchangeDataList.observe(this, exchangeData -> {
            // Assigned before the null check, so a null result also clears the rows used by item
            // clicks.
            this.mExchangeData = exchangeData;
            if (exchangeData == null) return;
            // The point balance updates only when there are rows; an empty list keeps the old
            // text.
            if (exchangeData.getRows().size() > 0) {
                mBindView.rvProduct.setVisibility(View.VISIBLE);
                mBindView.vSearchEmpty.setVisibility(View.GONE);
                mExchangeListAdapter.setList(exchangeData.getRows());
                mBindView.tvCoin.setText(exchangeData.getMyPoint());
            }else {
                mBindView.rvProduct.setVisibility(View.GONE);
                mBindView.vSearchEmpty.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.mBannerDataList.observe(this, bannerDataList -> {
            // An empty list leaves the banner's visibility as it was.
            if (bannerDataList.size() > 0){
                mBindView.homeExchange.setVisibility(View.VISIBLE);
                setBanner(bannerDataList);
            }
        });
    }

    /**
     * Loads the banner pictures with Glide, cycles them every 3000 ms, and routes each click to
     * the matching BannerData entry.
     */
    private void setBanner(final List<BannerData> bannerList) {
        //设置图片集合
        List<String> imagesList = new ArrayList<>();
        // Images keep bannerList's order, so click index i maps back to the same entry.
        for (int i = 0; i < bannerList.size(); i++) {
            imagesList.add(bannerList.get(i).getPicUrl());
        }
        //设置图片加载器
        mBindView.homeExchange.setImageLoader(new GlideImageLoader());
        // The image list must be set before start() renders the banner.
        mBindView.homeExchange.setImages(imagesList);
        //设置banner样式
        mBindView.homeExchange.setBannerStyle(0);
        //设置自动轮播
        mBindView.homeExchange.startAutoPlay();
        //设置轮播时间
        mBindView.homeExchange.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        mBindView.homeExchange.start();
        //设置点击事件
        mBindView.homeExchange.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // i is the clicked image's index; its order matches bannerList, so the same entry
                // gives openType, linkUrl and title.
                MyActivityUtils.INSTANCE.startAppActivity(getActivity(), bannerList.get(i).getOpenType(), bannerList.get(i).getLinkUrl(), bannerList.get(i).getTitle());
            }
        });
    }
}
