package com.sq.module_first.cart

import com.sq.module_common.base.BaseFragment

/** The fragment base under the name the box cart uses, binding first. */
typealias BaseMvvMFragment<VB, VM> = BaseFragment<VB, VM>
