/*
 * Point log screen: LogListActivity pages come from getPointLog and are drawn by a LogAdapter
 * labelled 积分.
 */
package com.sq.module_first.order

import com.sq.module_common.bean.LogBean

/** 积分明细 */
class MyPointLogActivity : LogListActivity<LogBean>() {
    override val screenTitle = "积分明细"
    override val listAdapter = LogAdapter("积分")
    override fun request(page: Int) = mViewModel.repository.getPointLog(page)
}
