package com.sq.module_first.tab.mine

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.sq.module_common.base.BaseFragment

/**
 * The fragment base under the name and type-argument order (ViewModel first) that the mine tab uses.
 */
abstract class BaseVBVMFragment<VM : ViewModel, VB : ViewDataBinding> : BaseFragment<VB, VM>()
