/*
 * Hosts a tab screen with two fragments: a category fragment at index 0 and a mine fragment at
 * index 1. switchFragments shows one of them in the container by hiding the current one and adding
 * or showing the target. initView builds the list, sets up the tab views and opens the tab named
 * by the "tab" intent extra, and onNewIntent does the same for a new extra. initRequest asks the
 * view model for popup data, which initLiveData observes and shows as an image alert. The back key
 * runs a two-press exit.
 */
package com.sq.module_first;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sq.module_common.constant.AppAuditConstant;
import com.sq.module_common.utils.java.AlertAdUtil;
import com.sq.module_common.utils.java.MyDialogTool;
import com.sq.module_common.utils.kt.MMKVManagerKt;
import com.sq.module_first.category.fragment.FirstCategoryFragment;
import com.sq.module_first.tab.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AuditFirstMainActivity extends Hilt_AuditFirstMainActivity implements View.OnClickListener {

    /**
     * Indexed by the position passed to switchFragments: 0 is the category fragment and 1 is the
     * mine fragment.
     */
    private List<Fragment> mFragments;
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and shows the
     * toast instead of exiting.
     */
    private long clickTime = 0;//记录第一次点击的时间
    private int mTabPosition = 0;
    /**
     * Index of the fragment now on screen. It starts at 0, and switchFragments hides the fragment
     * at this index before showing another.
     */
    private int mCurrentIndex;

    @Override
    public int setLayout() {
        return R.layout.activity_first_main;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so initRequest and
        // initLiveData use the same instance.
        return new ViewModelProvider(this).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        hideToolBar();
        showCloseView();
        setImmersionStateMode(this);
        // The list must be filled before the switchFragments call at the end of this method reads
        // it by index.
        mFragments = new ArrayList<>();
        mFragments.add(FirstCategoryFragment.newInstance());
        mFragments.add(MineFragment.Companion.newInstance());
        // the tabs below are then the only fragments under their tags
        removeRestoredFragments();
        mBindView.rlTabFirst.setOnClickListener(this);
        // Only the second and fifth tab views stay visible, and onClick maps them to indices 0 and
        // 1.
        mBindView.rlTabFirst.setVisibility(View.GONE);
        mBindView.rlTabThird.setVisibility(View.GONE);
        mBindView.rlTabFourth.setVisibility(View.GONE);
        mBindView.rlTabSecond.setOnClickListener(this);
        mBindView.rlTabThird.setOnClickListener(this);
        mBindView.rlTabFourth.setOnClickListener(this);
        mBindView.rlTabFifth.setOnClickListener(this);
        mBindView.rlTabFirst.setSelected(true);
        // With no "tab" extra this is 0, the category tab.
        mTabPosition = getIntent().getIntExtra("tab", 0);
        switchFragments(mTabPosition);
        // Each time the view is built, the two music entries are written as "1" and pay_id is
        // reset to an empty string.
        MMKVManagerKt.saveMMKVString("1", "music_effect");
        MMKVManagerKt.saveMMKVString("1", "music_background");
        MMKVManagerKt.saveMMKVString("", "pay_id");
        DeviceUtils.getUniqueDeviceId();
        //极光指定别名
        JPushInterface.setAlias(this,0, DeviceUtils.getUniqueDeviceId());
        // Clears the shared audit list in AppAuditConstant each time this screen builds its view.
        AppAuditConstant.auditArray.clear();
        //记录用户使用须知
        if (MMKVManagerKt.getMMKVBool("isShowUseNotice") && !MMKVManagerKt.getMMKVBool("isShowUseNoticeLoad")) {
            // The dialog appears only when showing the notice is enabled and the user has not yet
            // asked to stop it. Its body text is stored under noticeText.
            String notice = MMKVManagerKt.getMMKVString("noticeText");
            MyDialogTool.showCustomLayoutDialog(this, R.layout.fragment_audit_dialog, "",
                    notice, "不再提醒", "稍后提示 ", new MyDialogTool.DialogCallBack() {
                        @Override
                        public void setOnConfrimListener() {
                            // Setting this flag makes the check above false, so the notice is not
                            // shown on later launches.
                            MMKVManagerKt.saveMMKVBool(true, "isShowUseNoticeLoad");
                        }

                        @Override
                        public void setOnCancelListener() {
                        }
                    });
        }
    }

    @Override
    public void initRequest() {
        // The result arrives through mPopupData, which initLiveData observes.
        mViewModel.getPopupData("recTab", "1", 1);
    }

    @Override
    public void initLiveData() {
        // The observer is tied to this activity's lifecycle. Nothing is shown for null data or
        // when isShow is false.
        mViewModel.mPopupData.observe(this, popupData -> {
            if (popupData != null) {
                if (popupData.isShow()) {
                    AlertAdUtil.showAlertImg(this, popupData);
                }
            }
        });
    }

    public void switchFragments(int position) {
        // Only a nonzero position that is already shown returns early. Position 0 always runs
        // again: on launch mCurrentIndex is 0, and a call with 0 still adds the category fragment.
        if (position != 0) {
            if (position == mCurrentIndex) {
                return;
            }
        }
        Fragment targetFragment = mFragments.get(position);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!mFragments.get(mCurrentIndex).isHidden()) {
            transaction.hide(mFragments.get(mCurrentIndex));
        }
        if (!targetFragment.isAdded()) {
            // The tag is the fragment's simple class name, such as "MineFragment".
            transaction.add(R.id.fl_container, targetFragment, targetFragment.getClass().getSimpleName());
            transaction.show(targetFragment);
        } else {
            transaction.show(targetFragment);
        }
        // Allows the switch after state has been saved, for example from onNewIntent. The
        // transaction may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        // Updated after the commit, so the next call hides this fragment.
        mCurrentIndex = position;
        // Positions 0 and 1 toggle only the second and fifth tab views, the two that are visible.
        if (position == 0) {
            mBindView.rlTabSecond.setSelected(true);
            mBindView.rlTabFifth.setSelected(false);
        } else if (position == 1) {
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabFifth.setSelected(true);
        } else if (position == 2) {
            mBindView.rlTabFirst.setSelected(false);
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabThird.setSelected(true);
            mBindView.rlTabFourth.setSelected(false);
            mBindView.rlTabFifth.setSelected(false);
        } else if (position == 3) {
            mBindView.rlTabFirst.setSelected(false);
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabThird.setSelected(false);
            mBindView.rlTabFourth.setSelected(true);
            mBindView.rlTabFifth.setSelected(false);
        } else if (position == 4) {
            mBindView.rlTabFirst.setSelected(false);
            mBindView.rlTabSecond.setSelected(false);
            mBindView.rlTabThird.setSelected(false);
            mBindView.rlTabFourth.setSelected(false);
            mBindView.rlTabFifth.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The first and second tabs both open index 0, and the fifth tab opens index 1.
        if (v.getId() == R.id.rl_tab_first) {
            switchFragments(0);
        } else if (v.getId() == R.id.rl_tab_second) {
            //first
            switchFragments(0);

        } else if (v.getId() == R.id.rl_tab_third) {
            // third
            switchFragments(2);
        } else if (v.getId() == R.id.rl_tab_fourth) {
            switchFragments(3);
        } else if (v.getId() == R.id.rl_tab_fifth) {
            switchFragments(1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Consuming the key stops the default back handling from closing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: a second press 1500 ms after the first finishes the activity. One 2500 ms after
        // it shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            clickTime = System.currentTimeMillis();
        } else {
            finish();
            // new Handler() posts to this thread's looper, so the JPush process is stopped 500 ms
            // after finish is called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //关闭JPush服务进程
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
        // Example: tab=1 while index 0 is shown hides the category fragment and shows mine. tab=1
        // while mine is already shown returns early.
        mTabPosition = intent.getIntExtra("tab", 0);
        switchFragments(mTabPosition);
    }
}
