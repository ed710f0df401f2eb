package com.sq.module_first.home.activity;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.databinding.ActivityFirstBoxListBinding;

/**
 * Hand-written in place of Hilt's generated base: FirstBoxScreenActivity on the data-bound screen base.
 */
public abstract class Hilt_FirstBoxScreenActivity extends BaseViewVMActivity<ActivityFirstBoxListBinding, FirstMainViewModel> {
}
