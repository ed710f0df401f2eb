package com.sq.module_common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.R
import com.sq.module_common.databinding.ActivityBaseBinding

/**
 * Base of the data-bound screens: the common title bar above the screen's own layout, and the
 * view model. onCreate calls initViewModel, initBack, initView, initLiveData and initRequest, in
 * that order.
 */
abstract class BaseViewVMActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var mContext: Context

    protected lateinit var mBaseBinding: ActivityBaseBinding

    protected lateinit var mBindView: VB

    protected lateinit var mViewModel: VM

    private var mTipDialog: QMUITipDialog? = null

    abstract fun setLayout(): Int

    abstract fun initViewModel(): VM

    abstract fun initView()

    abstract fun initRequest()

    abstract fun initLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        mBindView = DataBindingUtil.inflate(layoutInflater, setLayout(), mBaseBinding.flContent, true)
        mBindView.lifecycleOwner = this
        mViewModel = initViewModel()
        initBack()
        initView()
        initLiveData()
        initRequest()
    }

    open fun initBack() {
        mBaseBinding.commonBar.btnBack.setOnClickListener { finish() }
    }

    fun hideToolBar() {
        mBaseBinding.commonBar.root.visibility = View.GONE
    }

    fun showCloseView() {
        mBaseBinding.commonBar.btnClose.visibility = View.VISIBLE
    }

    fun showRefreshView() {
        mBaseBinding.commonBar.btnRefresh.visibility = View.VISIBLE
    }

    fun showRightTitle() {
        mBaseBinding.commonBar.tvCommonRight.visibility = View.VISIBLE
    }

    fun setTitle(title: String?) {
        mBaseBinding.commonBar.tvTitle.text = title ?: ""
    }

    fun setTransparentStatusBar() {
        BarUtils.transparentStatusBar(this)
    }

    /**
     * Removes the fragments that the fragment manager put back after a recreation, for a screen
     * that adds its fragments anew each time it is created.
     */
    fun removeRestoredFragments() {
        val restored = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { restored.remove(it) }
        restored.commitNowAllowingStateLoss()
    }

    // The screen draws under a transparent status bar with dark icons.
    fun setImmersionStateMode(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, true)
    }

    /**
     * Creates and shows the loading dialog, closing the one kept before; whoever receives it
     * dismisses it.
     */
    fun showLoadingDialog(): QMUITipDialog {
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        mTipDialog?.dismiss()
        dialog.show()
        mTipDialog = dialog
        return dialog
    }

    // ViewModels that take AllRepository are made as Hilt would make them
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    override fun onDestroy() {
        mTipDialog?.dismiss()
        super.onDestroy()
    }
}
