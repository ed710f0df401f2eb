/*
 * Inflates a fixed task row into this FrameLayout and fills its two texts from XML attributes. The
 * go button is exposed for the caller to wire up.
 */
package com.sq.module_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sq.module_common.R

/**
 * One fixed task row of the welfare tab: its name and reward (dayTaskTitle, dayTaskReward), and
 * the "go" button mBtn.
 */
class CommonDayTaskLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    @JvmField
    val mBtn: View

    init {
        // attachToRoot true makes the layout's views children of this view, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_common_day_task, this, true)
        mBtn = findViewById(R.id.btn_go)
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.CommonDayTaskLayout)
        // An attribute left out of the XML reads as null, which leaves that text empty.
        findViewById<TextView>(R.id.tv_day_left_top).text = attrs.getString(R.styleable.CommonDayTaskLayout_dayTaskTitle)
        findViewById<TextView>(R.id.tv_day_left_bottom).text = attrs.getString(R.styleable.CommonDayTaskLayout_dayTaskReward)
        // The TypedArray is recycled once both strings are read.
        attrs.recycle()
    }
}
