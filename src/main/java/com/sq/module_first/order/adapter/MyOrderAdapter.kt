/*
 * Fills one item_my_order row per MyPrizeBean with labelled strings for id, box and product names,
 * open time, open price and recycle price, then toggles the status view and loads the product
 * picture.
 */
package com.sq.module_first.order.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.MyPrizeBean
import com.sq.module_common.utils.kt.loadImageUrl
import com.sq.module_first.R

class MyOrderAdapter : BaseQuickAdapter<MyPrizeBean, BaseViewHolder>(R.layout.item_my_order) {

    override fun convert(holder: BaseViewHolder, item: MyPrizeBean) {
        holder.setText(R.id.tv_order_number, "商品编号：" + item.id)
            .setText(R.id.tv_cart_top, item.boxName)
            .setText(R.id.tv_cart_title, item.productName)
            .setText(R.id.tv_cart_time, "开箱时间：" + item.createdTime)
            .setText(R.id.tv_open_price, "开箱价:" + item.boxAmount + "金币")
            .setText(R.id.tv_recycle_coin, "回收价:" + item.canRecycleCoin + "金币")
        // TextUtils.isEmpty is true for null as well as "", so the status view is removed from
        // layout until a tracking number exists.
        if (TextUtils.isEmpty(item.expressNo)) holder.setGone(R.id.tv_order_status, true)
        else  holder.setGone(R.id.tv_order_status, false)
        loadImageUrl(holder.getView<ImageView>(R.id.iv_cart_good),item.productCoverPic)
    }

}
