package com.galvidex.chaowumanghe.wxapi;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.base.BaseActivity;

/**
 * Hand-written in place of Hilt's generated base: injects the app's repository into
 * WXPayEntryActivity before it is created, on the old activity base that it is written for.
 */
public abstract class Hilt_WXPayEntryActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        WXPayEntryActivity_MembersInjector.injectAllRepository((WXPayEntryActivity) this, AppViewModelFactory.INSTANCE.getRepository());
        super.onCreate(savedInstanceState);
    }
}
