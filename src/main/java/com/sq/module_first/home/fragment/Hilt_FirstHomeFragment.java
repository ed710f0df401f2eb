package com.sq.module_first.home.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.sq.module_common.base.BaseFragment;

/**
 * Hand-written in place of Hilt's generated base: FirstHomeFragment on the data-bound fragment base.
 */
public abstract class Hilt_FirstHomeFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<VB, VM> {
}
