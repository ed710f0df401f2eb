/*
 * Fills the paged list screen with coin log rows, each amount followed by the unit 金币.
 */
package com.sq.module_first.order

import com.sq.module_common.bean.LogBean

/** 金币明细 */
class MyCoinLogActivity : LogListActivity<LogBean>() {
    override val screenTitle = "金币明细"
    override val listAdapter = LogAdapter("金币")
    override fun request(page: Int) = mViewModel.repository.getCoinLog(page)
}
