package com.sq.module_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sq.module_common.R

/**
 * One entry row of the mine tab: its title (mineTitle), an arrow on the right and a red dot that
 * marks something new.
 */
class CommonMineLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    private val right: View
    private val circle: View

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_common_mine, this, true)
        right = findViewById(R.id.tv_mine_right)
        circle = findViewById(R.id.v_mine_circle)
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.CommonMineLayout)
        findViewById<TextView>(R.id.tv_mine_title).text = attrs.getString(R.styleable.CommonMineLayout_mineTitle)
        attrs.recycle()
        minHeight = resources.getDimensionPixelSize(R.dimen.common_row_height)
    }

    /** Shows or hides the arrow; the red dot goes either way. */
    fun setMineRightVisible(visible: Boolean) {
        right.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        circle.visibility = View.GONE
    }

    fun setMineRightCircleVisible() {
        right.visibility = View.VISIBLE
        circle.visibility = View.VISIBLE
    }
}
