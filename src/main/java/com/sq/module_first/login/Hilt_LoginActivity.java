package com.sq.module_first.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.sq.module_common.base.BaseViewVMActivity;

/**
 * Hand-written in place of Hilt's generated base: LoginActivity on the data-bound screen base.
 */
public abstract class Hilt_LoginActivity<VB extends ViewDataBinding, VM extends ViewModel> extends BaseViewVMActivity<VB, VM> {
}
