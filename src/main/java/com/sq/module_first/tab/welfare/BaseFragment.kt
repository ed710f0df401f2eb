package com.sq.module_first.tab.welfare

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The fragment base in the type-argument order (ViewModel first) that the welfare tab uses.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewDataBinding> : com.sq.module_common.base.BaseFragment<VB, VM>()
