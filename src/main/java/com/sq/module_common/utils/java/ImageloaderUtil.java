/*
 * Loads a network image into a view with Glide.
 */
package com.sq.module_common.utils.java;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载
 */
public class ImageloaderUtil {
    public static void load(ImageView imageView, String url) {
        // The request is tied to the view, so Glide drops it when the view's host goes away.
        Glide.with(imageView).load(url).into(imageView);
    }
}
