/*
 * Loads Banner pictures on the goods page so that each whole picture shows.
 */
package com.sq.module_common.utils.java;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 商品页 Banner 的图片加载，按比例完整显示
 */
public class MyLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // FIT_CENTER scales the picture to fit inside the view and keeps its aspect ratio, so
        // nothing is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The loading itself is shared with GlideImageLoader.
        ImageloaderUtil.load(imageView, String.valueOf(path));
    }
}
