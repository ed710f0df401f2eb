package com.sq.module_first.order;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.databinding.ActivityLogisticsInfoBinding;

/**
 * Hand-written in place of Hilt's generated base: FirstLogisticsInfoActivity on the data-bound
 * screen base.
 */
public abstract class Hilt_FirstLogisticsInfoActivity extends BaseViewVMActivity<ActivityLogisticsInfoBinding, FirstMainViewModel> {
}
