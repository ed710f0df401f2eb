package com.sq.module_common.utils.kt

import android.view.View
import android.widget.ImageView
import android.widget.TextView

// The plain forms of the view helpers in CommonUtils.kt, for the callers that pass the view first.

fun hideView(view: View, type: Int) = view.hideView(type)

fun setAnyText(textView: TextView, text: Any?) = textView.setAnyText(text)

fun loadImageUrl(imageView: ImageView, url: String?) = imageView.loadImageUrl(url)

fun <T : View> singleClick(view: T, block: (T) -> Unit) = view.singleClick(block)

fun String.toastMSG() = toastMSG(this)
