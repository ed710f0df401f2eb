/*
 * Runs the app's five-tab main screen. initView builds one fragment per tab in a fixed order,
 * wires the five tab views to onClick, and opens the tab named by the launching intent's "tab"
 * extra through switchFragments. switchFragments hides the current fragment, adds or shows the
 * target and marks exactly one tab view selected. Each tap also asks FirstMainViewModel for that
 * tab's popup, and initLiveData shows the popup image that comes back. Back presses go through a
 * two-press exit that finishes the activity and then ends the process.
 */
package com.sq.module_first;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sq.module_common.constant.AppAuditConstant;
import com.sq.module_common.utils.java.AlertAdUtil;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.category.fragment.FirstCategoryFragment;
import com.sq.module_first.exchange.FirstExchangeFragment;
import com.sq.module_first.home.fragment.FirstHomeFragment;
import com.sq.module_first.tab.mine.MineFragment;
import com.sq.module_first.tab.welfare.WelfareCenterFragment;

import java.util.ArrayList;
import java.util.List;

public class FirstMainActivity extends Hilt_FirstMainActivity implements View.OnClickListener {

    /**
     * Holds the five tab fragments in tab order, so a list index is the tab index used by
     * switchFragments, onClick and the "tab" extra.
     */
    private List<Fragment> mFragments;
    /**
     * Index of the fragment now shown. It starts at 0, the home tab, and changes only after a
     * switch transaction is committed.
     */
    private int mCurrentIndex;
    /**
     * Time in ms of the last back press that only showed the exit toast. It starts at 0, so the
     * first press always falls outside the 2000 ms window.
     */
    private long clickTime = 0;
    /**
     * Last tab asked for through the intent's "tab" extra, or 0 when the extra is absent.
     */
    private int mTabPosition = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_first_main;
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
        mFragments = new ArrayList<>();
        // Insertion order fixes the tab indices: 0 home, 1 category, 2 welfare, 3 exchange, 4
        // mine. These match the selection branches in switchFragments and the view ids in onClick.
        mFragments.add(FirstHomeFragment.newInstance());
        mFragments.add(FirstCategoryFragment.newInstance());
        mFragments.add(WelfareCenterFragment.Companion.newInstance());
        mFragments.add(FirstExchangeFragment.newInstance());
        mFragments.add(MineFragment.Companion.newInstance());
        // the tabs below are then the only fragments under their tags
        removeRestoredFragments();
        mBindView.rlTabFirst.setOnClickListener(this);
        mBindView.rlTabSecond.setOnClickListener(this);
        mBindView.rlTabThird.setOnClickListener(this);
        mBindView.rlTabFourth.setOnClickListener(this);
        mBindView.rlTabFifth.setOnClickListener(this);
        mBindView.rlTabFirst.setSelected(true);

        // A missing extra gives 0. The value must lie in 0–4 because switchFragments uses it
        // directly as an index into mFragments.
        mTabPosition = getIntent().getIntExtra("tab", 0);
        switchFragments(mTabPosition);
        // These three writes run every time this screen is built and overwrite whatever was stored
        // under these keys before.
        MMKVManagerKt.saveMMKVString("1", "music_effect");
        MMKVManagerKt.saveMMKVString("1", "music_background");
        MMKVManagerKt.saveMMKVString("", "pay_id");

        String deviceId = DeviceUtils.getUniqueDeviceId();
        // Registers the device id as the push alias, with 0 as the request sequence number.
        JPushInterface.setAlias(this, 0, deviceId);

        AppAuditConstant.auditArray.clear();

    }

    @Override
    public void initRequest() {
        // The startup popup request for the first tab passes state 1, while the tab taps in
        // onClick pass 0.
        mViewModel.getPopupData("recTab", "1", 1);
    }

    @Override
    public void initLiveData() {
        // The observer is bound to this activity's lifecycle, so popup results from startup and
        // from tab taps all arrive here. A null result, or one whose isShow() is false, shows
        // nothing.
        mViewModel.mPopupData.observe(this, popupData -> {
            if (popupData != null && popupData.isShow()) {
                AlertAdUtil.showAlertImg(this, popupData);
            }
        });
    }

    /**
     * Only a nonzero index equal to the current one returns early; index 0 always runs the
     * transaction and selection again. For example, from tab 2, switchFragments(4) hides fragment
     * 2, adds fragment 4 to fl_container under its simple class name on first use, shows it and
     * selects only the fifth tab.
     */
    public void switchFragments(int index) {

        if (index != 0) {
            if (index == mCurrentIndex) {
                return;
            }
        }

        //获取需要展示的碎片
        Fragment fragment = mFragments.get(index);
        //开启事务
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        //如果目前的碎片未隐藏，则隐藏
        if (!mFragments.get(mCurrentIndex).isHidden()) {
            beginTransaction.hide(mFragments.get(mCurrentIndex));
        }
        //如果碎片没有被添加
        if (!fragment.isAdded()) {
            beginTransaction.add(R.id.fl_container, fragment, fragment.getClass().getSimpleName());
            beginTransaction.show(fragment);
        } else {
            beginTransaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state was
        // saved, for example when it comes from onNewIntent.
        beginTransaction.commitAllowingStateLoss();
        // Set after the commit is queued, so the next call hides this fragment.
        mCurrentIndex = index;

        // Leaves exactly one of the five tab views selected; an index outside 0–4 would leave the
        // selection unchanged.
        if (index == 0) {
            mBindView.rlTabFirst.setSelected(true);
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabThird.setSelected(false);
            mBindView.rlTabFourth.setSelected(false);
            mBindView.rlTabFifth.setSelected(false);
        } else if (index == 1) {
            mBindView.rlTabFirst.setSelected(false);
            mBindView.rlTabSecond.setSelected(true);
            mBindView.rlTabThird.setSelected(false);
            mBindView.rlTabFourth.setSelected(false);
            mBindView.rlTabFifth.setSelected(false);
        } else if (index == 2) {
            mBindView.rlTabFirst.setSelected(false);
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabThird.setSelected(true);
            mBindView.rlTabFourth.setSelected(false);
            mBindView.rlTabFifth.setSelected(false);
        } else if (index == 3) {
            mBindView.rlTabFirst.setSelected(false);
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabThird.setSelected(false);
            mBindView.rlTabFourth.setSelected(true);
            mBindView.rlTabFifth.setSelected(false);
        } else if (index == 4) {
            mBindView.rlTabFirst.setSelected(false);
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabThird.setSelected(false);
            mBindView.rlTabFourth.setSelected(false);
            mBindView.rlTabFifth.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch switches to its fragment and then requests that tab's popup under its own
        // type key, with state 0.
        if (id == R.id.rl_tab_first) {
            switchFragments(0);
            mViewModel.getPopupData("recTab", "1", 0);
        } else if (id == R.id.rl_tab_second) {
            switchFragments(1);
            mViewModel.getPopupData("productTab", "1", 0);
        } else if (id == R.id.rl_tab_third) {
            switchFragments(2);
            mViewModel.getPopupData("taskTab", "1", 0);
        } else if (id == R.id.rl_tab_fourth) {
            switchFragments(3);
            mViewModel.getPopupData("exchangeTab", "1", 0);
        } else if (id == R.id.rl_tab_fifth) {
            switchFragments(4);
            mViewModel.getPopupData("myTab", "1", 0);
        }
    }


    /**
     * The back key is consumed here and never reaches the default handling, so back closes the
     * activity only through exit().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 监听按下的按键是back
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();// 调用双击退出函数
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出函数
     */
    private void exit() {
        // Example: with clickTime 0, a press at 10000 ms gives a difference of 10000, which is
        // over 2000, so the toast shows and clickTime becomes 10000. A second press at 11500 gives
        // 1500, so the activity finishes. A gap of exactly 2000 also counts as a second press.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            clickTime = System.currentTimeMillis();
        } else {
            finish();
            // Runs 500 ms after finish() is requested and has the push core end the process.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JCoreInterface.onKillProcess(getApplicationContext());
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles intents delivered to the running instance by switching to the requested tab.
        // Without the extra this returns to tab 0.
        mTabPosition = intent.getIntExtra("tab", 0);
        switchFragments(mTabPosition);
    }

}
