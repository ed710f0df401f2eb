/*
 * List adapter that shows each LevelRate name as a pill and highlights one chosen row. The row is
 * highlighted through its background and text colour.
 */
package com.sq.module_common.utils.kt

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.R
import com.sq.module_common.bean.LevelRate

class BoxStyleAdapter : BaseQuickAdapter<LevelRate,BaseViewHolder>(R.layout.item_box_style) {

    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted. An index
     * outside the list matches no row, so nothing is highlighted.
     */
    var mPosition = 0
    /**
     * The selected style is chosen by comparing mPosition with the holder's current layout
     * position.
     */
    override fun convert(holder: BaseViewHolder, item: LevelRate) {
        holder.setText(R.id.tv_box_style,item.name)
            .setBackgroundResource(R.id.tv_box_style,if (mPosition == holder.layoutPosition) R.drawable.tv_prophet_selected else R.drawable.tv_prophet_unselected)
            .setTextColor(R.id.tv_box_style,if (mPosition == holder.layoutPosition) Color.parseColor("#DF6B3A") else Color.parseColor("#656565"))
    }

    /**
     * Redraws the whole list so that the old row loses its highlight and the new row gains it.
     */
    fun setCheckPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }
}
