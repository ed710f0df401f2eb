package com.sq.module_first.setting;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.databinding.ActivityPersonInfoBinding;

/**
 * Hand-written in place of Hilt's generated base: FirstPersonInfoActivity on the data-bound
 * screen base.
 */
public abstract class Hilt_FirstPersonInfoActivity extends BaseViewVMActivity<ActivityPersonInfoBinding, FirstMainViewModel> {
}
