package com.sq.module_common.utils.kt

import android.app.Activity

/**
 * The screens of the old activity base that are open, so they can be closed together.
 */
object ActivityCollector {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
