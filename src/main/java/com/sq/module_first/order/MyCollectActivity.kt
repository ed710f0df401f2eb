/*
 * Reuses the paged list screen with box cards and the collect-list request. Its initView runs the
 * base setup first, then adds the row tap.
 */
package com.sq.module_first.order

import com.sq.module_common.arouter.MyActivityUtils
import com.sq.module_common.bean.BoxData
import com.sq.module_first.R
import com.sq.module_first.home.adapter.HomeBoxAdapter

/** 我的收藏: the boxes I collected; a tap opens one. */
class MyCollectActivity : LogListActivity<BoxData>() {
    override val screenTitle = "我的收藏"
    override val listAdapter = HomeBoxAdapter(R.layout.item_first_box, 3)
    override fun request(page: Int) = mViewModel.repository.getCollectList(page)

    override fun initView() {
        super.initView()
        // Sends the tapped box's id as a string to the details screen.
        listAdapter.setOnItemClickListener { _, _, position ->
            MyActivityUtils.toBoxDetailsActivity(listAdapter.data[position].id.toString())
        }
    }
}
