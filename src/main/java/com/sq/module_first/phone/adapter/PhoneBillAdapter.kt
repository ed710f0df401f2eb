/*
 * Binds each Lists item into item_phone_bill, showing its amount and its date range. The button's
 * background and label depend only on whether isUnlock equals 1. The constructor's type hides that
 * button for every value other than 1.
 */
package com.sq.module_first.phone.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.Lists
import com.sq.module_first.R

class PhoneBillAdapter(private val type: Int) :
    BaseQuickAdapter<Lists, BaseViewHolder>(R.layout.item_phone_bill) {

    override fun convert(holder: BaseViewHolder, item: Lists) {
        // Because type is fixed per adapter instance, the button's visibility is the same on every
        // row.
        holder.setGone(R.id.btn_phone_bill, type != 1)
            .setText(R.id.tv_amount, item.amount)
            .setText(R.id.tv_data, "解锁时间：${item.validStartDay}至：${item.validEndDay}")
            .setBackgroundResource(
                R.id.btn_phone_bill,
                if (item.isUnlock == 1) R.drawable.cs_phone_bill_bg_1 else R.drawable.cs_phone_bill_bg_2
            )
            .setText(R.id.btn_phone_bill, if (item.isUnlock == 1) "已解锁" else "待解锁")
    }
}
