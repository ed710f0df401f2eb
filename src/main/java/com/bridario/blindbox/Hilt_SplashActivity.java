package com.bridario.blindbox;

import com.bridario.blindbox.databinding.ActivitySplashBinding;
import com.sq.module_common.base.BaseViewVMActivity;

/**
 * Hand-written in place of Hilt's generated base: SplashActivity on the data-bound screen base.
 */
public abstract class Hilt_SplashActivity extends BaseViewVMActivity<ActivitySplashBinding, SplashViewModel> {
}
