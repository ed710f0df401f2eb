/*
 * Base screen for the app's activities. onCreate removes the title bar and sets a white status bar
 * with dark icons and portrait orientation. It then registers the activity with ActivityCollector,
 * inflates the layout from getContentResId and calls the hooks setDefaultData, setView and
 * setModelData in that order, which subclasses override. The shared title views are looked up by
 * id and stay null when a layout lacks them. It also keeps one loading dialog at a time and hides
 * the soft keyboard when a touch lands outside the focused EditText.
 */
package com.sq.module_common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.module_common.R;
import com.sq.module_common.utils.java.StatusBarUtil;
import com.sq.module_common.utils.kt.ActivityCollector;

public class BaseActivity extends AppCompatActivity {

    //loading对话框
    private QMUITipDialog mTipDialog;
    private ConstraintLayout mCsCommonTitle;
    private ImageButton mBtnBack;
    private TextView mTvTitle;

    /**
     * 初始化虚函数   通过布局xml 绑定
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置不显示bar
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        ScreenUtils.setNonFullScreen(this);
        //设置白色状态栏
        StatusBarUtil.setColor(this, Color.WHITE);
        //设置状态栏字体、图标为黑色
        StatusBarUtil.setDarkMode(this);
        // 竖屏
        ScreenUtils.setPortrait(this);
        // Added here and removed in onDestroy, so the collector holds the activity only while it
        // is alive.
        ActivityCollector.INSTANCE.addActivity(this);
        // The base returns 0, so each subclass must override getContentResId with a real layout id
        // for setContentView to inflate anything.
        int contentResId = getContentResId();
        setContentView(contentResId);
        // initView runs after setContentView so findViewById can see the inflated layout; the
        // hooks after it can rely on the title fields being set.
        initView();
        setDefaultData();
        setView();
        setModelData();


    }

    private void initView() {
        mCsCommonTitle = findViewById(R.id.cs_common_title);
        mBtnBack = findViewById(R.id.btn_back);
        mTvTitle = findViewById(R.id.tv_title);
    }

    /**
     * 销毁Activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog that is still showing so it does not outlive the activity
        // window.
        ActivityCollector.INSTANCE.removeActivity(this);
        hideLoadingDialog();
    }

    /**
     * 设置顶部title
     *
     * @param title titile内容
     */
    protected void setTopTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        if (mBtnBack != null) {
            // The back button gets its finish listener only once a subclass calls setTopTitle.
            mBtnBack.setOnClickListener(v -> finish());
        }
    }

    protected int getContentResId() {
        return 0;
    }

    protected void setDefaultData() {
    }

    protected void setModelData() {
    }

    protected void setView() {
    }

    protected void setTransparentStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    /**
     * 加载对话框,显示
     *
     * @return 返回一个loading对话框
     */
    public QMUITipDialog showLoadingDialog() {
        return showLoadingDialog("加载中...");
    }

    /**
     * Builds a new dialog on every call and replaces mTipDialog, closing the one still showing.
     * It is not shown here, so the caller must call show() on the result.
     */
    protected QMUITipDialog showLoadingDialog(String msg) {
        hideLoadingDialog();
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        return mTipDialog;
    }

    /**
     * 关闭等待框
     */
    protected void hideLoadingDialog() {
        // Only a showing dialog is dismissed and cleared; one that was built but never shown stays
        // in mTipDialog until the next showLoadingDialog replaces it.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
            mTipDialog = null;

        }
    }

    /**
     * 动态隐藏title
     */
    protected void hideCommonTitle() {
        if (mCsCommonTitle != null) {
            mCsCommonTitle.setVisibility(View.GONE);
        }
    }

    /**
     * dispatchTouchEvent 点击隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, and the event always goes on to super, so touches still
        // reach their targets.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch's raw screen point lies
     * outside its on-screen bounds; a null or non-EditText focus gives false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are exclusive: an EditText at left 100 with width 200 spans x 100 to 300, so
            // a touch at rawX 100 or 300 counts as outside and hides the keyboard even when y is
            // inside.
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

}
