/*
 * Joins a text and a tappable link into one CharSequence. The link keeps its given colour, and a
 * tap on it runs the callback.
 */
package com.sq.module_common.utils.kt

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Run from the span's onClick when the link part is tapped.
 */
interface SpanningCallBack {
    fun spanClick()
}

/**
 * A line of text followed by a link (linkText in color) that calls back when tapped.
 */
object SpanningUtils {
    fun setSpanning(context: Context, text: String, linkText: String, @ColorRes color: Int, callBack: SpanningCallBack): CharSequence {
        val spanned = SpannableString(text + linkText)
        // The span runs from text.length to the end, so only linkText reacts: "同意" plus "《协议》"
        // gives a span from 2 to 6. An empty linkText would give a zero-length span, which
        // SPAN_EXCLUSIVE_EXCLUSIVE does not allow.
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = callBack.spanClick()

            // ClickableSpan's own drawing is not called here, so the link gets this colour and no
            // underline.
            override fun updateDrawState(paint: TextPaint) {
                paint.color = ContextCompat.getColor(context, color)
            }
        }, text.length, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The TextView that shows this needs a LinkMovementMethod before taps reach onClick.
        return spanned
    }
}
