package com.sq.module_common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The activity base in the type-argument order (ViewModel first) that the order screens use.
 */
abstract class BaseBindingVmActivity<VM : ViewModel, VB : ViewDataBinding> : BaseViewVMActivity<VB, VM>()
