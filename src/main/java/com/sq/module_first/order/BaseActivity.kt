package com.sq.module_first.order

import com.sq.module_common.base.BaseBindingVmActivity

/** The activity base under the name the order screens use, ViewModel first. */
typealias BaseActivity<VM, VB> = BaseBindingVmActivity<VM, VB>
