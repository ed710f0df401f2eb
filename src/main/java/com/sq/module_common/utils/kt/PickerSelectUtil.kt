package com.sq.module_common.utils.kt

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The selection pickers of the app are built on the activity given here.
 */
object PickerSelectUtil {
    private var hostActivity: WeakReference<Activity>? = null

    fun initPickView(activity: Activity) {
        hostActivity = WeakReference(activity)
    }
}
