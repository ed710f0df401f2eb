/*
 * Binds each MyPrizeBean to an item_box_cart row: the cover image, the box and product names, the
 * creation time and the recyclable-coin text. The checkbox shows item.isChecked and reports each
 * user toggle to the CheckBoxListener with the row's binding position. The adapter never writes
 * isChecked back, so the listener's side must keep the beans in step, or a rebound row shows the
 * old state.
 */
package com.sq.module_first.cart.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.MyPrizeBean
import com.sq.module_common.utils.kt.loadImageUrl
import com.sq.module_first.R

/**
 * The prizes of my box cart, each with its checkbox; isDelivered hides the boxes for a list of
 * prizes already sent.
 */
class BoxCartAdapter(private val isDelivered: Boolean, private val listener: CheckBoxListener) :
    BaseQuickAdapter<MyPrizeBean, BaseViewHolder>(R.layout.item_box_cart) {

    interface CheckBoxListener {
        fun onCheckChangeListener(position: Int, isCheck: Boolean)
    }

    override fun convert(holder: BaseViewHolder, item: MyPrizeBean) {
        holder.getView<ImageView>(R.id.iv_cart_good).loadImageUrl(item.productCoverPic)
        holder.setText(R.id.tv_cart_top, item.boxName)
            .setText(R.id.tv_cart_title, item.productName)
            .setText(R.id.tv_cart_time, item.createdTime)
            .setText(R.id.tv_recycle_coin, "可回收${item.canRecycleCoin}金币")
            .setGone(R.id.cb_cart_item, isDelivered)
        val checkBox = holder.getView<CheckBox>(R.id.cb_cart_item)
        // Removing the old listener first stops the isChecked assignment below from firing a
        // change event for the item this recycled view showed before.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onCheckChangeListener(holder.bindingAdapterPosition, isChecked)
        }
    }
}
