/*
 * Binds each EveryDayTaskBean into a layout_common_day_task row with its icon, task name, reward
 * name and a button label.
 */
package com.sq.module_first.tab.welfare

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.EveryDayTaskBean
import com.sq.module_common.utils.kt.loadImageUrl
import com.sq.module_first.R

class WelfareEveryAdapter : BaseQuickAdapter<EveryDayTaskBean, BaseViewHolder>(R.layout.layout_common_day_task,null) {
    override fun convert(holder: BaseViewHolder, item: EveryDayTaskBean) {
        loadImageUrl(holder.getView<ImageView>(R.id.iv_day_left),item.icon)
        holder.setText(R.id.tv_day_left_top,item.taskName)
            .setText(R.id.tv_day_left_bottom,item.rewardName)
            .setText(R.id.btn_go,if (item.isComplete) "已完成" else "前往")
    }
}
