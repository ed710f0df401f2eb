package com.sq.module_first.phone.activity;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.databinding.ActivityPhoneReceiveBinding;

/**
 * Hand-written in place of Hilt's generated base: PhoneReceiveActivity on the data-bound screen base.
 */
public abstract class Hilt_PhoneReceiveActivity extends BaseViewVMActivity<ActivityPhoneReceiveBinding, FirstMainViewModel> {
}
