/*
 * Lists top-up coin packages, each row showing its coin count and real price. Despite its name,
 * selectedAmount holds a row position, not an amount.
 */
package com.sq.module_first.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.GoodPayListBean
import com.sq.module_first.R

/**
 * The coin packages of the top-up page; the one at selectedAmount is drawn chosen.
 */
class PayAdapter : BaseQuickAdapter<GoodPayListBean?, BaseViewHolder>(R.layout.item_pay_amount) {
    var selectedAmount = 0
        set(value) {
            field = value
            // Every row is redrawn because both the previously selected row and the newly selected
            // row change how they look.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GoodPayListBean?) {
        holder.setText(R.id.tv_pay_coin, "${item?.coin}金币")
            .setText(R.id.tv_pay_amount, "¥${item?.realAmount}")
        // The chosen row is the one whose bound position equals selectedAmount, so the default 0
        // selects the first package.
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedAmount
    }
}
