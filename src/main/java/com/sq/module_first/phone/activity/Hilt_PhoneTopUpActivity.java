package com.sq.module_first.phone.activity;

import com.sq.module_common.base.BaseViewVMActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.databinding.ActivityPhoneTopupBinding;

/**
 * Hand-written in place of Hilt's generated base: PhoneTopUpActivity on the data-bound screen base.
 */
public abstract class Hilt_PhoneTopUpActivity extends BaseViewVMActivity<ActivityPhoneTopupBinding, FirstMainViewModel> {
}
