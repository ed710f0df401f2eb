package com.sq.module_common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Base of the data-bound tabs and pages: the view is the binding of initLayout(); once it exists,
 * initViewModel, initView, initLiveData and initRequest run in that order.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var mContext: Context

    protected lateinit var mBindView: VB

    protected lateinit var mViewModel: VM

    abstract fun initLayout(): Int

    abstract fun initViewModel(): VM

    abstract fun initView()

    abstract fun initRequest()

    abstract fun initLiveData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBindView = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        mBindView.lifecycleOwner = this
        return mBindView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = initViewModel()
        initView()
        initLiveData()
        initRequest()
    }

    // ViewModels that take AllRepository are made as Hilt would make them
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    /**
     * Creates and shows the loading dialog; whoever receives it dismisses it.
     */
    fun showLoadingDialog(): QMUITipDialog {
        val dialog = QMUITipDialog.Builder(mContext)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        dialog.show()
        return dialog
    }
}
