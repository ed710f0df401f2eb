/*
 * Builds the category screen: a tab strip and a ViewPager holding one SceneFragment page per
 * product type, plus a banner of promotional images above them. Data arrives through LiveData on
 * the activity-scoped FirstMainViewModel, which initRequest asks for the product types and the
 * banner list. The type observer builds the pages and sets name and id to the first type. The tab
 * listener and the page listener then keep the strip and the pager in step and refresh those two
 * fields. The search button reads name and id, so it always searches the type last selected.
 */
package com.sq.module_first.category.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.base.BaseFragment;
import com.sq.module_common.bean.BannerData;
import com.sq.module_common.bean.ProductTypeData;
import com.sq.module_common.utils.java.GlideImageLoader;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.FragmentFirstCategoryBinding;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt entry point; the ViewModel itself comes from a ViewModelProvider in initViewModel rather
 * than from an injected field.
 */
@AndroidEntryPoint
public class FirstCategoryFragment extends BaseFragment<FragmentFirstCategoryBinding, FirstMainViewModel> {
    /**
     * Tab titles, filled in setTabData in the same order as mProductTypeList and mFragmentList, so
     * one position index is valid for all three.
     */
    private String[] mTitles;
    private List<ProductTypeData> mProductTypeList;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Name and stringified id of the selected product type; they stay empty until the first
     * non-empty type list arrives, so an early search click sends two empty strings.
     */
    private String name = "";
    private String id = "";

    public FirstCategoryFragment() {
        // Required empty public constructor
    }

    public static FirstCategoryFragment newInstance() {
        FirstCategoryFragment fragment = new FirstCategoryFragment();
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_first_category;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // Scoped to the host activity, so any fragment of that activity that uses
        // requireActivity() shares this instance and its LiveData.
        return new ViewModelProvider(requireActivity()).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        // When the stored "isAudit" flag is true the customer-service icon is hidden, so its click
        // handler below can never fire.
        if (MMKVManagerKt.getMMKVBool("isAudit")) {
            mBindView.ivService.setVisibility(View.GONE);
        }
        // Tab clicks move the pager, and page swipes move the tab strip; both paths rewrite name
        // and id from the same list index.
        mBindView.tlHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBindView.vpHome.setCurrentItem(position);
                name = mProductTypeList.get(position).getName();
                id = mProductTypeList.get(position).getId() + "";
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBindView.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBindView.tlHome.setCurrentTab(position);
                name = mProductTypeList.get(position).getName();
                id = mProductTypeList.get(position).getId() + "";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The third argument is left empty, so search from here is scoped only to the first-level
        // type, unlike the grid click in SceneFragment.
        CommonUtilsKt.singleClick(mBindView.rlSearch, v -> {
            MyActivityUtils.INSTANCE.toCategorySearchActivity(name, id, "");
            // Java lambdas passed to these Kotlin helpers must return a value, and null satisfies
            // the Unit return type.
            return null;
        });
        CommonUtilsKt.singleClick(mBindView.ivService, v -> {
            // The web page opens only inside the callback given to loginDoNext. Its URL appends
            // the stored userId, then "&phone=" and the stored userPhone, to the ONLINE_SERVICE
            // base.
            CommonUtilsKt.loginDoNext(() -> {
                        MyActivityUtils.INSTANCE.startBaseWebViewActivity("在线客服", AppConstantsKt.getONLINE_SERVICE() + MMKVManagerKt.getMMKVString("userId") + "&phone=" + MMKVManagerKt.getMMKVString("userPhone"),
                                false, false, false);
                        return null;

                    }
            );
            return null;
        });
    }

    @Override
    public void initRequest() {
        mViewModel.getProductTypeList();
        // "productTabTop" is the banner position key sent to the ViewModel; the result arrives
        // through mBannerDataList.
        mViewModel.getBannerData("productTabTop");
    }

    @Override
    public void initLiveData() {
        mViewModel.mProductTypeData.observe(this, productTypeList -> {
            // An empty list is ignored, so the existing tabs, pages, name and id stay as they
            // were.
            if (productTypeList.size() > 0) {
                mProductTypeList = productTypeList;
                setTabData();
                // Reset to the first type because the new adapter shows page 0 first.
                name = mProductTypeList.get(0).getName();
                id = mProductTypeList.get(0).getId() + "";
            }
        });
        mViewModel.mBannerDataList.observe(this, list -> {
            // The banner is made visible only when there is at least one item; with an empty list
            // its visibility is left as the layout sets it.
            if (list.size() > 0) {
                mBindView.categoryBanner.setVisibility(View.VISIBLE);
                setBanner(list);
            }
        });
    }

    private void setBanner(final List<BannerData> bannerList) {
        //放图片地址的集合
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            //添加图片地址
            list.add(bannerList.get(i).getPicUrl());
        }
        mBindView.categoryBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBindView.categoryBanner.setImages(list);
        //设置banner样式
        mBindView.categoryBanner.setBannerStyle(0);
        //设置自动轮播
        mBindView.categoryBanner.startAutoPlay();
        //设置轮播时间
        mBindView.categoryBanner.setDelayTime(3000);
        // start() comes after every setter so the banner renders with the image list and loader
        // already set.
        mBindView.categoryBanner.start();
        mBindView.categoryBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerList directly, which relies on the image list being
                // built in the same order.
                MyActivityUtils.INSTANCE.startAppActivity(getActivity(), bannerList.get(position).getOpenType(), bannerList.get(position).getLinkUrl(), bannerList.get(position).getTitle());
            }
        });
    }

    /**
     * For example, three types give three titles and three SceneFragments, each built from its
     * type's secondTypes and its id as a string.
     */
    private void setTabData() {
        mTitles = new String[mProductTypeList.size()];
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mProductTypeList.size(); i++) {
            mTitles[i] = mProductTypeList.get(i).getName();
            mFragmentList.add(SceneFragment.newInstance(mProductTypeList.get(i).getSecondTypes(), mProductTypeList.get(i).getId() + ""));
        }
        // The limit equals the page count, so every page stays alive and keeps its loaded product
        // list while the user swipes.
        mBindView.vpHome.setOffscreenPageLimit(mTitles.length);
        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        mBindView.vpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Called after setAdapter so the tab strip can read the titles from getPageTitle.
        mBindView.tlHome.setViewPager(mBindView.vpHome);
    }
}
