package com.sq.module_first.category.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.sq.module_common.base.BaseViewVMActivity;

/**
 * Hand-written in place of Hilt's generated base: ShopDetailActivity on the data-bound screen base.
 */
public abstract class Hilt_ShopDetailActivity<VB extends ViewDataBinding, VM extends ViewModel> extends BaseViewVMActivity<VB, VM> {
}
