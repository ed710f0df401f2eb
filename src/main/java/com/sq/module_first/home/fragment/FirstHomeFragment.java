/*
 * Hosts the home screen: a pager with a recommend tab and a new-product tab, a row of shortcut
 * images, a top banner, a middle phone banner and a ticker of recent box openings. The view model
 * is scoped to this fragment, and both tab fragments fetch it through requireParentFragment, so
 * they share its LiveData. initRequest asks for the broadcast list and top banner, and repeats
 * both a second later if no broadcast list has arrived. The initLiveData observers fill the banner
 * and start a timer that rotates the ticker. Pull-to-refresh only signals the visible tab through
 * the view model, and each tab reloads itself.
 */
package com.sq.module_first.home.fragment;

import static com.sq.module_common.utils.kt.CommonUtilsKt.loginDoNext;
import static com.sq.module_common.utils.kt.CommonUtilsKt.singleClick;
import static com.sq.module_common.utils.kt.MMKVManagerKt.getMMKVBool;
import static com.sq.module_common.utils.kt.MMKVManagerKt.getMMKVString;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.base.BaseTabPagerAdapter;
import com.sq.module_common.bean.BannerData;
import com.sq.module_common.bean.BroadcastBean;
import com.sq.module_common.constant.AppChannelConstant;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.utils.java.GlideImageLoader;
import com.sq.module_common.utils.java.ImageloaderUtil;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.TabViewpagerUtil;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.FragmentFirstHomeBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstHomeFragment extends Hilt_FirstHomeFragment<FragmentFirstHomeBinding, FirstMainViewModel> {
    /**
     * Order matters: index 0 is the recommend page and index 1 the new-product page, matching
     * tabList and the pager position test in the refresh listener.
     */
    private List<Fragment> mFragments;
    private List<String> tabList = new ArrayList<String>();
    /**
     * Assigned only when a non-empty list arrives, before the timer starts, so initTip always
     * finds a non-empty list.
     */
    private List<BroadcastBean> mBroadcastBeans;
    private int mTip = 1;
    private CountDownTimer timer;
    /**
     * Set only by the broadcast observer; the delayed retry in initRequest reads it to decide
     * whether to ask again.
     */
    private Boolean requestSuccess = false;

    public FirstHomeFragment() {
    }

    public static FirstHomeFragment newInstance() {
        FirstHomeFragment fragment = new FirstHomeFragment();
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_first_home;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // Scoping the provider to this fragment is what lets the child tabs reach the same
        // instance through requireParentFragment.
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        // Only the stored channel value "huawei" selects the first label; every other value gets
        // the second.
        if (getMMKVString("appChannel").equals("huawei")){
            tabList.add("首页");
        } else {
            tabList.add("推荐");
        }
        tabList.add("新品");
        mFragments = new ArrayList<Fragment>();
        mFragments.add(FirstRecommendFragment.newInstance());
        mFragments.add(FirstNewProductFragment.newInstance());
        // The child fragment manager makes the tab fragments children of this one, which their
        // requireParentFragment lookup depends on.
        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getChildFragmentManager(), mFragments);
        mBindView.vpHome.setAdapter(adapter);
        mBindView.vpHome.setCurrentItem(0);
        TabViewpagerUtil.INSTANCE.initTabViewpager(mContext, mBindView.homeMagic, mBindView.vpHome, tabList, R.color.color_9E24F1, R.color.color_9E24F1, true);
        initListener();

        // The image chosen here and the page opened by the ivFourth click both read
        // isShowUseNotice, so picture and target agree while the flag is unchanged.
        if (getMMKVBool("isShowUseNotice")) {
            mBindView.ivFourth.setImageDrawable(getResources().getDrawable(R.drawable.img_home_fourth_rule));
        } else {
            mBindView.ivFourth.setImageDrawable(getResources().getDrawable(R.drawable.img_home_fourth_tab));
        }
        // Refresh does not reload data here; it raises the recommend or new-product flag in the
        // view model, and that tab's observer resets its page to 1 and requests again.
        mBindView.vrRefresh.setOnRefreshListener(refreshLayout -> {
            if (mBindView.vpHome.getCurrentItem()==0){
                mViewModel.setRecTabRefresh();
            } else {
                mViewModel.setNewTabRefresh();
            }

            // The spinner is dismissed at once, without waiting for the tab's data to arrive.
            mBindView.vrRefresh.finishRefresh();
        });
    }

    private void initListener() {
        // Each lambda returns null to satisfy the Kotlin function type that singleClick and
        // loginDoNext take.
        singleClick(mBindView.ivBox, view -> {
            MyActivityUtils.INSTANCE.toBoxScreenActivity("天天魔盒", "");
            return null;
        });
        singleClick(mBindView.rlSearch, view -> {
            MyActivityUtils.INSTANCE.toSearchActivity();
            return null;
        });
        singleClick(mBindView.ivPhoneBanner, view -> {
            MyActivityUtils.INSTANCE.toPhoneReceiveActivity();
            return null;
        });
        singleClick(mBindView.ivService, view -> {
            loginDoNext(() -> {
                // The URL is plain concatenation, base + userId + "&phone=" + userPhone, so the
                // user id is appended directly to whatever the base string ends with.
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("在线客服", AppConstantsKt.getONLINE_SERVICE() + getMMKVString("userId") + "&phone=" + getMMKVString("userPhone"), false, false, false);
                return null;
            });
            return null;
        });
        singleClick(mBindView.ivFirst, view -> {
            MyActivityUtils.INSTANCE.toBoxScreenActivity("天天魔盒", "");
            return null;
        });
        singleClick(mBindView.ivSecond, view -> {
            MyActivityUtils.INSTANCE.toBoxScreenActivity("热销专区", "");
            return null;
        });
        singleClick(mBindView.llTips, view -> {
            MyActivityUtils.INSTANCE.toFirstBroadCastListActivity();
            return null;
        });
        singleClick(mBindView.ivThird, view -> {
            loginDoNext(() -> {
            // After the login gate, the pay screen opens only when isContainsChannel() is false;
            // otherwise the click does nothing.
            if (!AppChannelConstant.isContainsChannel()) {
                MyActivityUtils.INSTANCE.toPayActivity();
            }
                return null;
            });
            return null;
        });
        singleClick(mBindView.ivFourth, view -> {
            if (getMMKVBool("isShowUseNotice")) {
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("相关规则", AppConstantsKt.getBOX_RULE_URL(), false, false, false);
            } else {
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("玩法说明", AppConstantsKt.getPLAY_INTRODUCE_URL(), false, false, false);
            }
            return null;
        });
        singleClick(mBindView.ivFifth, view -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("新手帮助", AppConstantsKt.getNOVICE_HELP_URL(), false, false, false);
            return null;
        });
        singleClick(mBindView.tvMore, view -> {
            MyActivityUtils.INSTANCE.toBoxScreenActivity("天天魔盒", "");
            return null;
        });
    }

    @Override
    public void initRequest() {
        // These two results arrive through LiveData observed in initLiveData, while phoneBanner
        // gets its result through a direct callback.
        mViewModel.getBroadcastList("");
        mViewModel.getBannerData("recTabTop");
        phoneBanner();
        //延迟获取
        new Handler().postDelayed(() -> {
            // Only the broadcast flag is checked, yet the banner is requested again as well, even
            // if it has already arrived.
            if (!requestSuccess) {
                mViewModel.getBroadcastList("");
                mViewModel.getBannerData("recTabTop");
            }
        }, 1000);
    }

    @Override
    public void initLiveData() {
        mViewModel.mBroadcastBeanList.observe(this, broadcastBeans -> {
            requestSuccess = true;
            // An empty list leaves the previous beans and any running timer as they were.
            if (broadcastBeans.size() > 0) {
                mBroadcastBeans = broadcastBeans;
                CommonUtilsKt.initHorizontalRy(mContext, mBindView.rvHomeTip, 3, mBroadcastBeans);
                registerAppTimer();
            }
        });
        mViewModel.mBannerDataList.observe(this, bannerList -> {
            // The banner stays hidden until a non-empty list arrives, and a later empty list does
            // not hide it again.
            if (bannerList.size() > 0) {
                mBindView.homeBanner.setVisibility(View.VISIBLE);
                setBanner(bannerList);
            }
        });
    }

    private void phoneBanner() {
        // The middle banner data is only checked for being non-empty to reveal ivPhoneBanner; its
        // click always opens the phone receive screen, not a banner link.
        NetManagerKt.handleRequest(mViewModel.repository.getBannerData("recTabMiddle"), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                List<BannerData> bannerList = (List<BannerData>) data;
                if (bannerList.size() > 0) {
                    mBindView.ivPhoneBanner.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setBanner(List<BannerData> bannerList) {
        // URLs are collected in list order so that banner positions map back to bannerList
        // entries.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            list.add(bannerList.get(i).getPicUrl());
        }
        mBindView.homeBanner.setImageLoader(new GlideImageLoader());
        mBindView.homeBanner.setImages(list);
        //设置banner样式
        mBindView.homeBanner.setBannerStyle(0);
        //开始启动
        mBindView.homeBanner.startAutoPlay();
        //设置时间
        mBindView.homeBanner.setDelayTime(3000);
        mBindView.homeBanner.start();
        // position indexes bannerList directly, which works because the image URLs were added in
        // the same order.
        mBindView.homeBanner.setOnBannerListener(position ->
                MyActivityUtils.INSTANCE.startAppActivity(getActivity(), bannerList.get(position).getOpenType(),
                        bannerList.get(position).getLinkUrl(), bannerList.get(position).getTitle()));
    }

    private void registerAppTimer() {
        // Ticks every 3 s for at most 24 h: 24 * 60 * 60 * 1000 = 86,400,000 ms, about 28,800
        // ticks. Each tick advances the ticker by one item. A list that comes again replaces the
        // running timer.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(24 * 60 * 60 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTip++;
                initTip();
            }

            @Override
            public void onFinish() {
                // Reached after the full 24 h; after that the ticker stops until a new list calls
                // registerAppTimer again.
                timer.cancel();
            }
        }.start();
    }

    private void initTip() {
        // mTip starts at 1 and is raised before each draw, so with 4 items the ticks show indices
        // 2, 3, 0, 1, 2, 3, 0 and so on.
        if (mTip >= mBroadcastBeans.size()) {
            mTip = 0;
        }
        // mTip is 0 after a reset, so this holds for any non-empty list and guards only the case
        // of an empty one.
        if (mBroadcastBeans.size() > mTip) {
            ImageloaderUtil.load(mBindView.ivProduct, mBroadcastBeans.get(mTip).getProductCoverPic());
            ImageloaderUtil.load(mBindView.ivHead, mBroadcastBeans.get(mTip).getUserAvatar());
            mBindView.tvLevelName.setText("刚刚开出了 “" + mBroadcastBeans.get(mTip).getProductLevelName() + "”");
            mBindView.tvContent.setText(mBroadcastBeans.get(mTip).getProductName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing into this fragment's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
