/*
 * Shows one box's detail page, loaded through FirstMainViewModel by the "id" intent extra; its
 * LiveData fills the prices, level rates, product grid, banner, collection state, recommend grid
 * and broadcast strip. Buying starts with PayBoxDialogFragment, and EventBus events then drive the
 * rest: OpenBoxEvent starts an Alipay or WeChat request, PayZfbnBoxSuccessEvent opens
 * OpenBoxDialogFragment in "charge" mode, and DiamondEvent reloads the detail. On each resume, pay
 * ids stored in MMKV can trigger a payment-result query that may also open that dialog. Optional
 * background music plays in a looping MediaPlayer with a spinning icon; it is paused in onPause
 * and released in onDestroy.
 */
package com.sq.module_first.home.activity;

import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.module_common.arouter.MyActivityUtils;
import com.sq.module_common.bean.AliPayInfoBean;
import com.sq.module_common.bean.BoxDetailData;
import com.sq.module_common.bean.BroadcastBean;
import com.sq.module_common.bean.PayResultDetailBean;
import com.sq.module_common.bean.Product;
import com.sq.module_common.bean.WXPayInfoBean;
import com.sq.module_common.constant.AppChannelConstant;
import com.sq.module_common.event.DiamondEvent;
import com.sq.module_common.event.OpenBoxEvent;
import com.sq.module_common.event.PayZfbnBoxSuccessEvent;
import com.sq.module_common.http.NetCallBack;
import com.sq.module_common.http.NetManagerKt;
import com.sq.module_common.utils.java.GlideImageLoader;
import com.sq.module_common.utils.kt.AppConstantsKt;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityFirstBoxDetailsBinding;
import com.sq.module_first.home.adapter.BoxDetailLevelAdapter;
import com.sq.module_first.home.adapter.BoxDetailProductAdapter;
import com.sq.module_first.home.adapter.HomeBoxAdapter;
import com.sq.module_first.home.dialogfragment.BoxMoreDialogFragment;
import com.sq.module_first.home.dialogfragment.DetailsDialogFragment;
import com.sq.module_first.home.dialogfragment.OpenBoxDialogFragment;
import com.sq.module_first.home.dialogfragment.PayBoxDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects through the generated Hilt_FirstBoxDetailsActivity base. initRequest shows
 * mTipDialog, which initView creates, so initView must run first.
 */
@AndroidEntryPoint
public class FirstBoxDetailsActivity extends Hilt_FirstBoxDetailsActivity {


    /**
     * Number of boxes in the current purchase, 1 or 5. llOne and llFive set it, and openBoxEvent,
     * weChatPay and aliPayPay read it to build the request or reopen the pay dialog.
     */
    private int num = 1;
    /**
     * True means the music is paused and the icon shows the stop image. The ivMusic click handler
     * toggles on this flag.
     */
    private boolean play;
    /**
     * Loading dialog. initRequest shows it only when an id is present, and the first
     * recommend-list reply dismisses it.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Stays null when the "music_background" setting is not "1" or MediaPlayer.create fails, so
     * every use checks for null first.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Starts as "1". A tap on llPay sets it to "2", after which onResume stops checking the stored
     * pay ids for the rest of this activity's life.
     */
    private String code = "1";

    @Override
    public int setLayout() {
        return R.layout.activity_first_box_details;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // ViewModelProvider scoped to this activity returns the same FirstMainViewModel instance
        // across configuration changes.
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    /**
     * A single adapter backs both rvLevel and rvLevel1; initData attaches it to each.
     */
    private BoxDetailLevelAdapter mBoxDetailLevelAdapter;
    private BoxDetailProductAdapter mBoxDetailProductAdapter;
    private HomeBoxAdapter mFirstBoxAdapter;
    /**
     * Latest detail from LiveData. It is null until the first load arrives, and several click
     * handlers test for that.
     */
    private BoxDetailData mBoxDetailData;
    /**
     * Copied from isCollection on every load and flipped locally when ivLike is tapped.
     */
    private boolean like;
    private List<Product> bannerList = new ArrayList<>();
    private List<BroadcastBean> mBroadcastBeans;

    @Override
    public void initView() {
        // Registered before any payment event can arrive; onDestroy unregisters.
        EventBus.getDefault().register(this);
        hideToolBar();
        showCloseView();
        setImmersionStateMode(this);
        mBoxDetailLevelAdapter = new BoxDetailLevelAdapter(R.layout.item_level);
        mBoxDetailProductAdapter = new BoxDetailProductAdapter(false,R.layout.item_box_product);
        // Products appear three per row.
        mBindView.rvProduct.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBindView.rvProduct.setAdapter(mBoxDetailProductAdapter);


        mFirstBoxAdapter = new HomeBoxAdapter(R.layout.item_first_box, 2);
        mBindView.rvProductRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rvProductRecommend.setAdapter(mFirstBoxAdapter);
        // Opens the detail page for the tapped recommended box and finishes this one, so detail
        // pages do not pile up on the back stack.
        mFirstBoxAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyActivityUtils.INSTANCE.toBoxDetailsActivity(mFirstBoxAdapter.getData().get(position).getId() + "");
            finish();
        });

        mBoxDetailProductAdapter.setOnItemClickListener((adapter, view, position) -> {


            // Indexes mBoxDetailData's products by position, the same list initData puts in the
            // adapter. A dialog opens only when the product has intro pictures.
            if (mBoxDetailData.getProducts().get(position).getIntroPics().size() > 0) {
                DetailsDialogFragment detailsDialogFragment = new DetailsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mProduct", mBoxDetailData.getProducts().get(position));
                detailsDialogFragment.setArguments(bundle);
                detailsDialogFragment.show(getFragmentManager(), "");
            }
        });

        // setPaintFlags replaces every paint flag with only the underline flag.
        mBindView.tvInstructions.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        setListening();


        // Music starts only when the stored setting equals "1"; otherwise the music icon is hidden
        // and mMediaPlayer stays null.
        if (MMKVManagerKt.getMMKVString("music_background").equals("1")) {
            // MediaPlayer.create returns null when the player cannot be prepared, which is why the
            // next line checks for null.
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.big_bgm);
            if (mMediaPlayer != null) {
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }

            // The icon rotation starts here even when the player could not be created.
            initPlay();
        }else{
            mBindView.ivMusic.setVisibility(View.GONE);
        }

        // Built here but first shown by initRequest.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();


        // On the channels AppChannelConstant matches, tvPay is hidden; the llPay handler checks
        // the same condition.
        if(AppChannelConstant.isContainsChannel()){
            mBindView.tvPay.setVisibility(View.GONE);
        }

        if (MMKVManagerKt.getMMKVString("appChannel").equals("huawei")) {
            mBindView.ivLikeName.setImageResource(R.drawable.img_like_content_bg);
        } else {
            mBindView.ivLikeName.setImageResource(R.drawable.img_box_details_tag);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, so coming back from another screen refreshes the
        // balance and collection state.
        if (getIntent().getStringExtra("id") != null && !getIntent().getStringExtra("id").equals("")) {
            mViewModel.getBoxDetail(getIntent().getStringExtra("id"));
        }

        // The WeChat check tests whether "pay_id" is set, while resultWeixinSussend queries the id
        // stored under "wx_pay_id". Both checks run only while code is still "1".
        if (!MMKVManagerKt.getMMKVString("pay_id").equals("") && code.equals("1")) {
            resultWeixinSussend();
        }

        if (!MMKVManagerKt.getMMKVString("zfb_pay_id").equals("") && code.equals("1")) {
           resultZfbSussend();
        }
    }

    private void resultWeixinSussend() {
        // Queries the result of the payment stored under "wx_pay_id". On status 12 it reloads the
        // detail and opens the open-box dialog in "charge" mode. Any other status does nothing,
        // and this method clears no stored id.
        NetManagerKt.handleRequest(mViewModel.repository.getResultByPayId(MMKVManagerKt.getMMKVString("wx_pay_id")), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                PayResultDetailBean payResultDetailBean = (PayResultDetailBean) data;
                if (payResultDetailBean.getStatus() == 12) {
                    if (getIntent().getStringExtra("id") != null && !getIntent().getStringExtra("id").equals("")) {
                        mViewModel.getBoxDetail(getIntent().getStringExtra("id"));
                    }

                    OpenBoxDialogFragment openBoxDialogFragment = new OpenBoxDialogFragment();
                    Bundle bundle = new Bundle();
                    // This passes the detail held right now, because the reload requested above
                    // arrives later through LiveData.
                    bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                    bundle.putString("type", "charge");
                    openBoxDialogFragment.setArguments(bundle);
                    openBoxDialogFragment.show(getFragmentManager(), "");
                    openBoxDialogFragment.setRepository(mViewModel.repository);
                }
            }
        });
    }


    private void resultZfbSussend() {
        // Also queries the id stored under "wx_pay_id". Status 12 opens the open-box dialog; any
        // other status shows a toast asking the user to pay again.
        NetManagerKt.handleRequest(mViewModel.repository.getResultByPayId(MMKVManagerKt.getMMKVString("wx_pay_id")), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                PayResultDetailBean payResultDetailBean = (PayResultDetailBean) data;
                if (payResultDetailBean.getStatus() == 12) {
                    OpenBoxDialogFragment openBoxDialogFragment = new OpenBoxDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                    bundle.putString("type", "charge");
                    openBoxDialogFragment.setArguments(bundle);
                    openBoxDialogFragment.show(getFragmentManager(), "");
                    openBoxDialogFragment.setRepository(mViewModel.repository);
                } else {
                    ToastUtils.showLong("支付未完成,请您重新支付");
                }
                // Clears "zfb_pay_id" in both outcomes, so the next onResume skips this query
                // until a new id is stored.
                MMKVManagerKt.saveMMKVString("", "zfb_pay_id");
            }
        });
    }


    /**
     * play is set as a tap on the icon would, so after coming back the first tap restarts the
     * music.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            play = true;
            mMediaPlayer.pause();
            // Switches the icon and stops its rotation to match the paused player.
            mBindView.ivMusic.setImageDrawable(getResources().getDrawable(R.drawable.img_stop_music));
            mBindView.ivMusic.clearAnimation();
        }

    }


    private void initPlay() {
        // Full turn pivoting on the icon's own center (0.5 of its width and height).
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        //这里时间设置了5秒
        animation.setDuration(5000);
        animation.setFillAfter(false);
        //是有播放完成后恢复原状的
        animation.setFillBefore(true);
        //无限转
        animation.setRepeatCount(Animation.INFINITE);
        // A new animation is built on each call, and startAnimation replaces any one already
        // running on the view.
        mBindView.ivMusic.startAnimation(animation);
    }

    private void setListening() {
        // singleClick takes a Kotlin function, and return null satisfies its Unit result.
        CommonUtilsKt.singleClick(mBindView.tvBack, (v) -> {
            finish();
            return null;
        });
        CommonUtilsKt.singleClick(mBindView.llTips, (v) -> {
            MyActivityUtils.INSTANCE.toFirstBroadCastListActivity();
            return null;
        });

        CommonUtilsKt.singleClick(mBindView.tvInstructions, (v) -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity(AppUtils.getAppName() + "买家须知", AppConstantsKt.getBUY_NOTICE_URL(), false, false, false);
            return null;
        });





        // A free open needs loaded data. Unlike the "charge" paths, no repository is handed to
        // this dialog.
        CommonUtilsKt.singleClick(mBindView.ivFree, (v) -> {
            if (mBoxDetailData != null) {
                OpenBoxDialogFragment openBoxDialogFragment = new OpenBoxDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                bundle.putString("type", "free");
                openBoxDialogFragment.setArguments(bundle);
                openBoxDialogFragment.show(getFragmentManager(), "");
            }
            return null;
        });


        // Uses a plain click listener, not singleClick, so every tap toggles.
        mBindView.ivMusic.setOnClickListener(v -> {
            // When paused, a tap restores the start icon, restarts the rotation and resumes the
            // player; otherwise it does the reverse.
            if (play) {
                play = false;
                mBindView.ivMusic.setImageDrawable(getResources().getDrawable(R.drawable.img_start_music));
                initPlay();
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
            } else {
                play = true;
                mBindView.ivMusic.setImageDrawable(getResources().getDrawable(R.drawable.img_stop_music));
                mBindView.ivMusic.clearAnimation();
                if (mMediaPlayer != null) {
                    mMediaPlayer.pause();
                }
            }
        });

        mBindView.ivLike.setOnClickListener((v) -> {
            CommonUtilsKt.loginDoNext(() -> {
                // Nothing to collect until the box's details have come
                if (mBoxDetailData == null) {
                    return null;
                }
                if (like) {
                    like = false;
                    mBindView.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.img_box_details_unlike));
                    // Sends 1 to remove and 0 to add. The icon, the like flag and the toast change
                    // before the request returns.
                    mViewModel.getCollectionSubmit(mBoxDetailData.getId() + "", 1);
                    ToastUtils.showLong("已取消收藏");
                } else {
                    like = true;
                    mBindView.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.img_box_details_like));
                    mViewModel.getCollectionSubmit(mBoxDetailData.getId() + "", 0);
                    ToastUtils.showLong("已收藏");
                }

                return null;
            });
        });

        // num is set inside the login block, so it keeps its old value if that block does not run.
        CommonUtilsKt.singleClick(mBindView.llOne, (v) -> {
            CommonUtilsKt.loginDoNext(() -> {
                num = 1;
                PayBoxDialogFragment detailsDialogFragment = new PayBoxDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                bundle.putInt("num", num);
                detailsDialogFragment.setArguments(bundle);
                detailsDialogFragment.show(getFragmentManager(), "");
                detailsDialogFragment.setRepository(mViewModel.repository);
                return null;
            });

            return null;
        });

        CommonUtilsKt.singleClick(mBindView.llFive, (v) -> {
            CommonUtilsKt.loginDoNext(() -> {
                num = 5;
                PayBoxDialogFragment detailsDialogFragment = new PayBoxDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                bundle.putInt("num", num);
                detailsDialogFragment.setArguments(bundle);
                detailsDialogFragment.show(getFragmentManager(), "");
                detailsDialogFragment.setRepository(mViewModel.repository);
                return null;
            });

            return null;
        });

        // code becomes "2" before the channel check, so even where the pay page is not opened,
        // later resumes skip the pay-result checks.
        CommonUtilsKt.singleClick(mBindView.llPay, (v) -> {
            code = "2";
            if(!AppChannelConstant.isContainsChannel()){
                MyActivityUtils.INSTANCE.toPayActivity();
            }
            return null;
        });


        CommonUtilsKt.singleClick(mBindView.tvRules, (v) -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("魔盒规则", AppConstantsKt.getBOX_RULE_URL(), false, false, false);
            return null;
        });

        // tvMore and tvMoreMore open the same dialog with the same data.
        CommonUtilsKt.singleClick(mBindView.tvMore, (v) -> {

            if (mBoxDetailData != null) {
                BoxMoreDialogFragment detailsDialogFragment = new BoxMoreDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                detailsDialogFragment.setArguments(bundle);
                detailsDialogFragment.show(getFragmentManager(), "");
            }
            return null;
        });

        CommonUtilsKt.singleClick(mBindView.tvMoreMore, (v) -> {

            if (mBoxDetailData != null) {
                BoxMoreDialogFragment detailsDialogFragment = new BoxMoreDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                detailsDialogFragment.setArguments(bundle);
                detailsDialogFragment.show(getFragmentManager(), "");
            }
            return null;
        });
    }


    @Override
    public void initRequest() {
        // Loads the detail only for a non-empty id. The recommend list is always requested, and
        // its reply dismisses the tip dialog.
        if (getIntent().getStringExtra("id") != null && !getIntent().getStringExtra("id").equals("")) {
            mTipDialog.show();
            mViewModel.getBoxDetail(getIntent().getStringExtra("id"));
        }
        mViewModel.getBoxList("0", "", "", "", "1", "", 1);
        // Requested with the extra as it is, even when it is null or empty.
        mViewModel.getDetailsBroadcastBeanList(getIntent().getStringExtra("id"));
    }

    @Override
    public void initLiveData() {
        // Null replies are ignored, so the page keeps the last detail it received.
        mViewModel.mBoxDetailData.observe(this, boxDetailData -> {
            if (boxDetailData != null) {
                mBoxDetailData = boxDetailData;
                initData();
            }
        });
        mViewModel.boxRecommendListBean.observe(this, list -> {
            // Dismissed on every recommend reply, including an empty one.
            mTipDialog.dismiss();
            // An empty list leaves the current recommend items in place.
            if (list.size() > 0) {
                mFirstBoxAdapter.setList(list);
            }
        });

        mViewModel.mDetailsBroadcastBeanList.observe(this, broadcastBeans -> {
            // An empty list leaves the broadcast strip and mBroadcastBeans unchanged.
            if (broadcastBeans.size() > 0) {
                mBroadcastBeans = broadcastBeans;
                CommonUtilsKt.initHorizontalDetailsRy(mContext, mBindView.rvDetailTip, 1, mBroadcastBeans);
            }
        });
    }

    private void initData() {
        // With "isShowUseNotice" on, rvLevel1 replaces llLevel. The notice row appears only when
        // middleNotice is not empty.
        if (MMKVManagerKt.getMMKVBool("isShowUseNotice")) {
            if(!mBoxDetailData.getMiddleNotice().equals("")){
                mBindView.llNotices.setVisibility(View.VISIBLE);
                CommonUtilsKt.setAnyText(mBindView.tvTipsOrder1,mBoxDetailData.getMiddleNotice());
            }

            mBindView.llLevel1.setVisibility(View.VISIBLE);
            mBindView.llLevel.setVisibility(View.GONE);
            // The span count equals the number of levels so they all fit on one row; at least 1,
            // which GridLayoutManager needs, when there is no level.
            mBindView.rvLevel1.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, mBoxDetailData.getLevelRateList().size())));
            mBindView.rvLevel1.setAdapter(mBoxDetailLevelAdapter);
        }
        // Saves the number of levels under "maxLevel" in SPStaticUtils.
        SPStaticUtils.put("maxLevel", mBoxDetailData.getLevelRateList().size());
        mBindView.tvOne.setText(mBoxDetailData.getAmount() + "金币 一发入魂");

        // With no five-pull tag, the price is worked out as amount times five in a Double. For
        // example, an amount of 10 gives 50.0, so the text reads "50.0" with the decimal.
        if (mBoxDetailData.getTagForNum5().equals("")) {
            mBindView.llFiveTag.setVisibility(View.GONE);
            Double fiveAmount = Double.valueOf(mBoxDetailData.getAmount()) * 5;

            mBindView.tvFive.setText(fiveAmount + "金币 五连绝世");
        } else {
            // With a tag, both the tag text and the five-pull price come from the server.
            mBindView.llFiveTag.setVisibility(View.VISIBLE);
            mBindView.tvFiveTag.setText(mBoxDetailData.getTagForNum5());
            mBindView.tvFive.setText(mBoxDetailData.getAmountForNum5() + "金币 五连绝世");
        }


        mBindView.tvCoin.setText("我的余额: " + mBoxDetailData.getMyCoin() + "金币");
        // Same span rule as rvLevel1: one column per level, and at least 1.
        mBindView.rvLevel.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, mBoxDetailData.getLevelRateList().size())));
        mBindView.rvLevel.setAdapter(mBoxDetailLevelAdapter);
        // An empty level list leaves the adapter's earlier items showing.
        if (mBoxDetailData.getLevelRateList().size() > 0) {
            mBoxDetailLevelAdapter.setList(mBoxDetailData.getLevelRateList());
        }

        // The labels run in reverse of the rate numbers: tvLevel1 shows levelRate4, and so on down
        // to tvLevel4, which shows levelRate1.
        mBindView.tvLevel1.setText("至尊款\n概率:" + mBoxDetailData.getLevelRate4() + "%");
        mBindView.tvLevel2.setText("稀有款\n概率:" + mBoxDetailData.getLevelRate3() + "%");
        mBindView.tvLevel3.setText("隐藏款\n概率:" + mBoxDetailData.getLevelRate2() + "%");
        mBindView.tvLevel4.setText("普通款\n概率:" + mBoxDetailData.getLevelRate1() + "%");


        // Each load resets like from the server, overwriting any local toggle.
        like = mBoxDetailData.isCollection();
        if (like) {
            mBindView.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.img_box_details_like));
        } else {
            mBindView.ivLike.setImageDrawable(getResources().getDrawable(R.drawable.img_box_details_unlike));
        }


        // bannerList is assigned only when the product list is non-empty (it starts empty), and
        // setBanner below reads it on every load.
        if (mBoxDetailData.getProducts().size() > 0) {
            // The adapter and setBanner share this list, so banner page i and product row i refer
            // to the same product.
            bannerList = mBoxDetailData.getProducts();
            mBoxDetailProductAdapter.setList(bannerList);
        }

        setBanner();
    }

    private void setBanner() {
        // Cover pictures are taken in product order, keeping each banner index aligned with
        // bannerList.
        List<String> banner = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            banner.add(bannerList.get(i).getCoverPic());
        }

        //设置图片加载器
        mBindView.productBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBindView.productBanner.setImages(banner);
        //设置banner样式
        mBindView.productBanner.setBannerStyle(0);
        //设置自动轮播
        mBindView.productBanner.startAutoPlay();
        //设置轮播时间
        mBindView.productBanner.setDelayTime(3000);

        //banner设置方法全部调用完毕时最后调用
        mBindView.productBanner.start();
        // Each call replaces the listener. During a scroll, the name shown follows the page index
        // given by the ViewPager, looked up in bannerList.
        mBindView.productBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBindView.tvShopName.setText(bannerList.get(position).getName());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * weChatPay and aliPayPay post this event when the pay status is 12. The handler reloads the
     * detail and opens the open-box dialog in "charge" mode with the detail currently held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payZfbnBoxSuccessEvent(PayZfbnBoxSuccessEvent event) {
        if (getIntent().getStringExtra("id") != null && !getIntent().getStringExtra("id").equals("")) {
            mViewModel.getBoxDetail(getIntent().getStringExtra("id"));
        }
        OpenBoxDialogFragment openBoxDialogFragment = new OpenBoxDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mBoxDetailData", mBoxDetailData);
        bundle.putString("type", "charge");
        openBoxDialogFragment.setArguments(bundle);
        openBoxDialogFragment.show(getFragmentManager(), "");
        openBoxDialogFragment.setRepository(mViewModel.repository);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diamondEvent(DiamondEvent event) {
        // Reloads with the id extra as it is, without the empty check the other reload paths make.
        mViewModel.getBoxDetail(getIntent().getStringExtra("id"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openBoxEvent(OpenBoxEvent event) {
        // Type "pay" starts a payment: a stored "payType" of "alipay" uses aliPayPay, and any
        // other value uses WeChat. Every other type reopens the pay dialog for the current num.
        if(event.getType().equals("pay")){
            if (MMKVManagerKt.getMMKVString("payType").equals("alipay")) {
                aliPayPay();
            } else {
                weChatPay();
            }
        }else{
            PayBoxDialogFragment detailsDialogFragment = new PayBoxDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("mBoxDetailData", mBoxDetailData);
            bundle.putInt("num", num);
            detailsDialogFragment.setArguments(bundle);
            detailsDialogFragment.show(getFragmentManager(), "");
            detailsDialogFragment.setRepository(mViewModel.repository);
        }
    }

    private void weChatPay() {
        // Sends the box id, 2, "app", num as a string and an empty string, then stores the
        // returned payId under "wx_pay_id" for the result checks. Status 12 posts
        // PayZfbnBoxSuccessEvent; any other status reopens the pay dialog.
        NetManagerKt.handleRequest(mViewModel.repository.wxPay(mBoxDetailData.getId(), 2, "app", num + "", ""), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                WXPayInfoBean wxPayInfoBean = (WXPayInfoBean) data;
                MMKVManagerKt.saveMMKVString(wxPayInfoBean.getPayId(),"wx_pay_id");
                if(wxPayInfoBean.getPayStatus() == 12){
                    EventBus.getDefault().post(new PayZfbnBoxSuccessEvent(1));
                }else{
                    PayBoxDialogFragment detailsDialogFragment = new PayBoxDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                    bundle.putInt("num", num);
                    detailsDialogFragment.setArguments(bundle);
                    detailsDialogFragment.show(getFragmentManager(), "");
                    detailsDialogFragment.setRepository(mViewModel.repository);
                }
            }
        });
    }

    private void aliPayPay() {
        // Same flow as weChatPay. Its payId also goes under "wx_pay_id", the key both result
        // checks read.
        NetManagerKt.handleRequest(mViewModel.repository.aliPay(mBoxDetailData.getId(), 2, "app", num + "", ""), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                AliPayInfoBean aliPayInfoBean = (AliPayInfoBean) data;
                MMKVManagerKt.saveMMKVString(aliPayInfoBean.getPayId(),"wx_pay_id");
                if(aliPayInfoBean.getPayStatus() == 12){
                    EventBus.getDefault().post(new PayZfbnBoxSuccessEvent(1));
                }else{
                    PayBoxDialogFragment detailsDialogFragment = new PayBoxDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("mBoxDetailData", mBoxDetailData);
                    bundle.putInt("num", num);
                    detailsDialogFragment.setArguments(bundle);
                    detailsDialogFragment.show(getFragmentManager(), "");
                    detailsDialogFragment.setRepository(mViewModel.repository);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
        if (mMediaPlayer != null) {
            // The player is stopped, then released; after release it cannot be used again.
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }
}
