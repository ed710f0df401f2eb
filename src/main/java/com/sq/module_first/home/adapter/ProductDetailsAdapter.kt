/*
 * Binds product image URLs into list items. With more than one URL in the adapter, each item is
 * loaded through ImageloaderUtil. With exactly one, Glide first downloads the whole file, and the
 * adapter decodes it itself with options from getBitmapOption.
 */
package com.sq.module_first.home.adapter

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sq.module_common.utils.java.ImageloaderUtil
import com.sq.module_first.R
import java.io.File

class ProductDetailsAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The branch depends on the size of the whole list, not on the item's position. A list of
        // 3 URLs takes the first path for every item, while a list of 1 takes the second.
        if (data.size > 1) {
            ImageloaderUtil.load(holder.getView<ImageView>(R.id.iv_product), item)
        } else {
            //只有一张图片时先下载原图文件，再解码显示
            Glide.with(context).load(item).downloadOnly(object : SimpleTarget<File>() {
                override fun onResourceReady(
                    resourceFile: File,
                    transition: Transition<in File>?
                ) {
                    val bitmap = BitmapFactory.decodeFile(
                        resourceFile.absolutePath, getBitmapOption(
                            inSampleSize = 1
                        )
                    )
                    holder.getView<ImageView>(R.id.iv_product).setImageBitmap(bitmap)
                }
            })
        }


    }

    /**
     * Runs System.gc() before building decode options. With 1, the bitmap is decoded at full size;
     * 2 would halve each dimension.
     */
    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }
}
