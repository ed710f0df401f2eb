/*
 * RecyclerView that records the speed of the last vertical fling and logs it. Scrolling itself
 * behaves as usual.
 */
package com.sq.module_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.sq.module_common.utils.java.L
import kotlin.math.abs

class HomeRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?= null): RecyclerView(context,attributeSet){


     /**
      * Set once, when the view is built, and never updated. Every log line prints the same
      * creation time.
      */
     private var currentTime = System.currentTimeMillis()
     var mVelocity = 0

    override fun fling(velocityX: Int, velocityY: Int): Boolean {

        // Stores only the vertical speed, as an absolute value, so an upward fling and a downward
        // fling give the same number.
        mVelocity = abs(velocityY)

        L.i("wwb_current_time",currentTime.toString() +"-----"+mVelocity.toString())

        // Returns the parent's result unchanged.
        return super.fling(velocityX, velocityY)
    }
}
