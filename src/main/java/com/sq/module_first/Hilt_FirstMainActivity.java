package com.sq.module_first;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.databinding.ActivityFirstMainBinding;

/**
 * Hand-written in place of Hilt's generated base: FirstMainActivity on the data-bound screen base.
 */
public abstract class Hilt_FirstMainActivity extends BaseViewVMActivity<ActivityFirstMainBinding, FirstMainViewModel> {
}
