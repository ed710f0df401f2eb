package com.sq.module_first.tab.welfare

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.SignRow
import com.sq.module_first.R

/**
 * The sign-in calendar, one cell a day; a signed day is drawn selected and says so.
 */
class WelfareCenterAdapter : BaseQuickAdapter<SignRow, BaseViewHolder>(R.layout.item_sign_day, null) {
    override fun convert(holder: BaseViewHolder, item: SignRow) {
        holder.setText(R.id.tv_sign_reward, item.rewardName)
            .setText(R.id.tv_sign_day, if (item.isSign) "已签到" else item.dayName)
        holder.getView<android.view.View>(R.id.ll_sign_day).isSelected = item.isSign
    }
}
