/*
 * Binds each prize of a package into the cart item layout, showing its cover image, box name,
 * product name and creation time. The layout's recycle-coin label and checkbox are hidden, so
 * these rows show no recycle coins and cannot be ticked.
 */
package com.sq.module_first.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.MyPrizeBean
import com.sq.module_common.utils.kt.loadImageUrl
import com.sq.module_first.R

/**
 * The prizes of a delivery package on its order page.
 */
class SubmitOrderAdapter : BaseQuickAdapter<MyPrizeBean, BaseViewHolder>(R.layout.item_box_cart) {
    override fun convert(holder: BaseViewHolder, item: MyPrizeBean) {
        holder.getView<ImageView>(R.id.iv_cart_good).loadImageUrl(item.productCoverPic)
        holder.setText(R.id.tv_cart_top, item.boxName)
            .setText(R.id.tv_cart_title, item.productName)
            .setText(R.id.tv_cart_time, item.createdTime)
            .setGone(R.id.tv_recycle_coin, true)
            .setGone(R.id.cb_cart_item, true)
    }
}
