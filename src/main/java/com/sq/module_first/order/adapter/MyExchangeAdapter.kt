/*
 * Binds each MyPointProduct to one layout_my_exchange row in a BaseQuickAdapter list: cover image,
 * name, a fixed "exchange succeeded" label with the price, a delivery view shown only when an
 * express company is set, and a logistics label picked from the status code.
 */
package com.sq.module_first.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.bean.MyPointProduct
import com.sq.module_common.utils.kt.loadImageUrl
import com.sq.module_first.R

class MyExchangeAdapter :
    BaseQuickAdapter<MyPointProduct, BaseViewHolder>(R.layout.layout_my_exchange) {
    override fun convert(holder: BaseViewHolder, item: MyPointProduct) {
        // With an empty coverPic the image view is cleared, so a reused row shows no other picture.
        if (item.coverPic.isNotEmpty()){
            loadImageUrl(holder.getView<ImageView>(R.id.iv_order_photo),item.coverPic)
        } else {
            loadImageUrl(holder.getView<ImageView>(R.id.iv_order_photo), null)
        }
        holder.setText(R.id.tv_order_desc, item.name)
            .setText(R.id.tv_box_amount, "兑换成功  价值${item.price}")

        if (item.expressCompany == ""){
            holder.setVisible(R.id.tv_delivery, false)
        } else {
            holder.setVisible(R.id.tv_delivery, true)
        }
        // Status 1, 2 and 3 map to shipped, awaiting shipment and shipment failed; any other value
        // sets no text, so tv_logistics keeps whatever the layout or a recycled row last held.
        when(item.status){
            1 -> holder.setText(R.id.tv_logistics,"已发货")
            2 -> holder.setText(R.id.tv_logistics,"待发货")
            3 -> holder.setText(R.id.tv_logistics,"发货失败")
        }
    }
}
