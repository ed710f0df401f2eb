/*
 * Loads each Banner page's picture by handing its path to ImageloaderUtil.
 */
package com.sq.module_common.utils.java;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Banner 的图片加载：path 为图片地址
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is turned into text with String.valueOf; the view's scale type is left as it
        // is.
        ImageloaderUtil.load(imageView, String.valueOf(path));
    }
}
