/*
 * Binds one log row: the description, the time, and the amount followed by the unit given to the
 * constructor.
 */
package com.sq.module_first.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.LogBean
import com.sq.module_first.R

/** The rows of a coin or point log. */
class LogAdapter(private val unit: String) : BaseQuickAdapter<LogBean, BaseViewHolder>(R.layout.item_coin_log) {
    /**
     * For example, amount 50 with unit "金币" shows "50金币"; tv_change is set to empty on every bind
     * so it never keeps old text.
     */
    override fun convert(holder: BaseViewHolder, item: LogBean) {
        holder.setText(R.id.tv_desc, item.desc)
            .setText(R.id.tv_id, "${item.amount}$unit")
            .setText(R.id.tv_time, item.time)
            .setText(R.id.tv_change, "")
    }
}
