package com.sq.module_first.home.activity;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.databinding.ActivityFirstSrarchBinding;

/**
 * Hand-written in place of Hilt's generated base: FirstSearchActivity on the data-bound screen base.
 */
public abstract class Hilt_FirstSearchActivity extends BaseViewVMActivity<ActivityFirstSrarchBinding, FirstMainViewModel> {
}
