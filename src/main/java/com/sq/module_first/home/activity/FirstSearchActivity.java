/*
 * Product search screen. It restores past keywords from MMKV under "search_street", shows hot
 * keywords and a banner fetched through the view model, and runs a product search when the
 * keyboard search action fires or a history or hot tag is tapped. doSearch trims the input, sets
 * isSearching, requests the product list and records the keyword. The product LiveData observer
 * clears isSearching and switches between the result list and the empty view. Emptying the input
 * field brings back the history and hot sections. initView loads history before initRecycler
 * builds the history adapter, so that adapter wraps the restored list instance.
 */
package com.sq.module_first.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.BannerData;
import com.sq.module_common.bean.ProductData;
import com.sq.module_common.utils.java.GlideImageLoader;
import com.sq.module_common.utils.java.L;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManager;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.category.adapter.SceneAdapter;
import com.sq.module_first.databinding.ActivityFirstSrarchBinding;
import com.sq.module_first.home.adapter.SearchHistoryAdapter;
import com.sq.module_first.home.adapter.SearchHotAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-热门搜索
 */
public class FirstSearchActivity extends Hilt_FirstSearchActivity {

    /**
     * Replaced by the Gson result in initView; the history adapter and the tag click handler both
     * read this same instance afterwards, so it is cleared and edited in place rather than
     * reassigned.
     */
    private List<String> mHistorySearchList = new ArrayList<>();
    private List<String> mHotSearchList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter mHotAdapter;
    private SceneAdapter mSceneAdapter;
    private final Gson gson = new Gson();
    private String keyWord;
    /**
     * Blocks repeat keyboard searches until results arrive; set in doSearch and cleared by either
     * branch of the product observer. Tag clicks call doSearch without checking it.
     */
    private boolean isSearching = false;
    /**
     * Holds the last non-empty result set; each new non-empty result replaces it wholesale.
     */
    private List<ProductData> mProductData = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.activity_first_srarch;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        hideToolBar();
        showCloseView();
        setImmersionStateMode(this);

        mHistorySearchList.clear();
        // With nothing stored, the default "[]" decodes to an empty list, so the history block
        // starts hidden.
        mHistorySearchList = gson.fromJson(MMKVManager.INSTANCE.getKv().decodeString("search_street", "[]"), new TypeToken<List<String>>() {
        }.getType());

        // Shows history only when at least one keyword was restored; the null check covers a
        // failed decode.
        mBindView.rlHistory.setVisibility(mHistorySearchList != null && mHistorySearchList.size() > 0 ? View.VISIBLE : View.GONE);


        initListener();
        initRecycler();
    }

    private void initListener() {
        CommonUtilsKt.singleClick(mBindView.tvCancel, (v) -> {
            finish();
            return null;
        });

        mBindView.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. While a search is pending the action is
                // still consumed but does nothing, so the keyboard does not fall back to its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!isSearching) {
                        doSearch();
                    }
                    return true;
                }
                return false;
            }
        });

        //监听输入框变化
        mBindView.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                L.v("afterTextChanged:", s.toString());

                // Clearing the field returns to the browsing state: results and empty view hidden,
                // hot and history sections shown.
                if (TextUtils.isEmpty(s)) {
                    mBindView.rvProduct.setVisibility(View.GONE);
                    mBindView.vSearchEmpty.setVisibility(View.GONE);
                    mBindView.rlHot.setVisibility(View.VISIBLE);
                    mBindView.rlHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        CommonUtilsKt.singleClick(mBindView.tvDeleteHistory, (v) -> {
            // Cleared in place so the adapter stays bound to the same list; storing "[]" means the
            // next initView restores nothing.
            mHistorySearchList.clear();
            historyAdapter.notifyDataChanged();
            mBindView.rlHistory.setVisibility(View.GONE);
            MMKVManagerKt.saveMMKVString("[]", "search_street");
            CommonUtilsKt.toastMSG("删除成功");
            return null;
        });
    }

    @Override
    public void initRequest() {
        //热门搜索词
        mViewModel.getHotSearchWordList();

        mViewModel.getBannerData("productTabTop");
    }

    @Override
    public void initLiveData() {
        //热门搜索词
        mViewModel.mHotSearchWordList.observe(this, (stringList) -> {
            // Words are appended, not replaced, so each emission adds to what is already shown; an
            // empty list changes nothing.
            if (stringList.size() > 0) {
                mHotSearchList.addAll(stringList);
                mHotAdapter.notifyDataChanged();
            }
        });

        mViewModel.mProductDataListBean.observe(this, (productDataList) -> {
            // A non-empty result replaces the list and hides history and hot sections; an empty
            // result only swaps in the empty view and leaves those sections as they were.
            if (productDataList.size() > 0) {
                mProductData.clear();
                mProductData.addAll(productDataList);
                isSearching = false;
                mSceneAdapter.setList(mProductData);

                mBindView.rlHistory.setVisibility(View.GONE);
                mBindView.rlHot.setVisibility(View.GONE);

                mBindView.rvProduct.setVisibility(View.VISIBLE);
                mBindView.vSearchEmpty.setVisibility(View.GONE);
            } else {
                isSearching = false;
                mBindView.rvProduct.setVisibility(View.GONE);
                mBindView.vSearchEmpty.setVisibility(View.VISIBLE);
            }

        });

        mViewModel.mBannerDataList.observe(this, (bannerDataList) -> {
            // The banner is made visible only when there is at least one item; otherwise it keeps
            // its layout visibility.
            if (bannerDataList.size() > 0) {
                mBindView.homeBanner.setVisibility(View.VISIBLE);
                setBanner(bannerDataList);
            }
        });
    }

    private void setBanner(List<BannerData> bannerList) {
        List<String> picUrls = new ArrayList<>();
        // URLs are gathered in bannerList order, which the click handler relies on.
        for (int i = 0; i < bannerList.size(); i++) {
            picUrls.add(bannerList.get(i).getPicUrl());
        }
        mBindView.homeBanner.setImageLoader(new GlideImageLoader());
        mBindView.homeBanner.setImages(picUrls);
        mBindView.homeBanner.setBannerStyle(0);
        mBindView.homeBanner.startAutoPlay();
        //设置轮播图片间隔时间
        mBindView.homeBanner.setDelayTime(3000);
        // start() applies the loader, images, style and delay set just above.
        mBindView.homeBanner.start();
        mBindView.homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerList directly because picUrls was built in the same
                // order.
                MyActivityUtils.INSTANCE.startAppActivity(FirstSearchActivity.this, bannerList.get(position).getOpenType(), bannerList.get(position).getLinkUrl(), bannerList.get(position).getTitle());
            }
        });
    }

    private void initRecycler() {
        mSceneAdapter = new SceneAdapter(R.layout.item_search_box);
        mBindView.rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.rvProduct.setAdapter(mSceneAdapter);
        mSceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The product id is turned into a string by concatenation before being passed on.
            MyActivityUtils.INSTANCE.toBoxScreenActivity( "商品所在魔盒", "" + mSceneAdapter.getData().get(position).getId());
        });

        historyAdapter = new SearchHistoryAdapter(mHistorySearchList, mBindView.tfSearchHistory);
        mBindView.tfSearchHistory.setAdapter(historyAdapter);
        // The field is filled first because doSearch reads its text; returning true consumes the
        // click.
        mBindView.tfSearchHistory.setOnTagClickListener((view, position, parent) -> {
            mBindView.etContent.setText(mHistorySearchList.get(position));
            doSearch();
            return true;
        });

        mHotAdapter = new SearchHotAdapter(mHotSearchList, mBindView.tfSearchHot);
        mBindView.tfSearchHot.setAdapter(mHotAdapter);
        mBindView.tfSearchHot.setOnTagClickListener((view, position, parent) -> {
            mBindView.etContent.setText(mHotSearchList.get(position));
            doSearch();
            return true;
        });

    }

    /**
     * 搜索功能
     */
    private void doSearch() {
        // Empty or whitespace-only input shows a toast and sends no request.
        if (mBindView.etContent.getText().toString().trim().length() == 0) {
            CommonUtilsKt.toastMSG("请输入您搜索的商品");
            return;
        }
        isSearching = true;
        keyWord = mBindView.etContent.getText().toString().trim();

        // Always requests page 1 for the trimmed keyword.
        mViewModel.getProductList(keyWord, "0", "0", "", 1);

        // The history section is shown even when the keyword turns out to be a duplicate.
        mBindView.rlHistory.setVisibility(View.VISIBLE);
        addHistory();
    }

    private void addHistory() {
        // A keyword already in history is left at its position: nothing is reordered or saved.
        for (String str : mHistorySearchList) {
            if (keyWord.equals(str)) {
                return;
            }
        }
        // At nine entries the last one is dropped before the insert, e.g. 9 entries → remove index
        // 8 → 8 → add at index 0 → 9, so the list never grows past nine this way.
        if (mHistorySearchList.size() == 9) {
            mHistorySearchList.remove(8);
        }
        mHistorySearchList.add(0, keyWord);
        // Saved as a JSON array after every addition so the next visit restores it.
        MMKVManagerKt.saveMMKVString(gson.toJson(mHistorySearchList), "search_street");
        historyAdapter.notifyDataChanged();
    }
}
