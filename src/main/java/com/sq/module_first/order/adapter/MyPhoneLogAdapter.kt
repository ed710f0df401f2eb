/*
 * Shows one phone top-up record per row, reusing the item_coin_log layout's ids for number, time,
 * goodsName as the amount, and a state label taken from status.
 */
package com.sq.module_first.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.ChargeLisData
import com.sq.module_first.R

class MyPhoneLogAdapter : BaseQuickAdapter<ChargeLisData, BaseViewHolder>(R.layout.item_coin_log) {

    override fun convert(holder: BaseViewHolder, item: ChargeLisData) {
        holder.setText(R.id.tv_desc, "充值号码: " + item.phone)
            .setText(R.id.tv_time, "${item.createdTime}")
            .setText(R.id.tv_id, "充值金额： ${item.goodsName}")

        // Only 0, 2 and 3 set a label; status 1 or any other value leaves tv_change unchanged.
        when (item.status) {
            0 -> holder.setText(R.id.tv_change, "充值中")
            2 -> holder.setText(R.id.tv_change, "充值成功")
            3 -> holder.setText(R.id.tv_change, "充值失败")
        }
    }

}
