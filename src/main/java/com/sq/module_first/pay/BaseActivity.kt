package com.sq.module_first.pay

import com.sq.module_common.base.BaseViewVMActivity

/** The activity base under the name the pay screen uses, binding first. */
typealias BaseActivity<VB, VM> = BaseViewVMActivity<VB, VM>
