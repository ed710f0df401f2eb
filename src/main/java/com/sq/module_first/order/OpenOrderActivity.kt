/*
 * Box-opening records: LogListActivity pages come from getOpenOrderList, are drawn by
 * MyOrderAdapter and shown under the title 开箱记录.
 */
package com.sq.module_first.order

import com.sq.module_common.bean.MyPrizeBean
import com.sq.module_first.order.adapter.MyOrderAdapter

/** 开箱记录: every prize I drew. */
class OpenOrderActivity : LogListActivity<MyPrizeBean>() {
    override val screenTitle = "开箱记录"
    override val listAdapter = MyOrderAdapter()
    override fun request(page: Int) = mViewModel.repository.getOpenOrderList(page)
}
