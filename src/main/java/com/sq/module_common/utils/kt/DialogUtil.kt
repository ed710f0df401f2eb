package com.sq.module_common.utils.kt

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.annotation.LayoutRes

/**
 * The app's small dialogs.
 */
object DialogUtil {

    /**
     * Shows a dialog with the given layout; the caller finds its views through dialog.window.
     */
    fun createCommonDialog(context: Context, @LayoutRes layout: Int): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }
}
