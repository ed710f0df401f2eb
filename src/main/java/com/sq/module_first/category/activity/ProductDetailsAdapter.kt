/*
 * Shows a product's detail images in a list, one image per row. When the list holds several
 * images, each is loaded through ImageloaderUtil. When it holds only one, Glide downloads it to a
 * file and the file is decoded in full, so a long image is shown without downscaling.
 */
package com.sq.module_first.category.activity

import android.graphics.Bitmap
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

class ProductDetailsAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // `data` is the whole list set on the adapter, so every row takes the same branch. For
        // example, three images each go through ImageloaderUtil, while a single image goes through
        // the Glide file download below.
        if (data.size > 1) {
            //加载普通图片，有上下图片时
            ImageloaderUtil.load(holder.getView<ImageView>(R.id.iv_product), item)
        } else {
            //加载长图，只有一张图片时
            Glide.with(context).load(item).downloadOnly(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // decodeFile returns null when the file can't be decoded, and
                    // setImageBitmap(null) then leaves the view empty.
                    val bitmap: Bitmap? =
                        BitmapFactory.decodeFile(resource.absolutePath, getBitmapOption(1))
                    holder.getView<ImageView>(R.id.iv_product).setImageBitmap(bitmap)
                }
            })
        }
    }

    /**
     * Requests a garbage collection before each full-size decode and builds the decode options.
     * The only caller passes an inSampleSize of 1, which keeps every pixel.
     */
    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }
}
