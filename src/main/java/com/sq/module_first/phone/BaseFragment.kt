package com.sq.module_first.phone

/** The fragment base under the name the phone-bill pages use, binding first. */
typealias BaseFragment<VB, VM> = com.sq.module_common.base.BaseFragment<VB, VM>
