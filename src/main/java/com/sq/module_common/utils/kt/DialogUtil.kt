package com.sq.module_common.utils.kt

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sq.module_common.R

/**
 * The app's small dialogs.
 */
object DialogUtil {

    interface DialogCallBack {
        fun confirm()

        fun cancel()
    }

    /**
     * A locked phone-fee coupon: signing in unlocks it; confirm goes to sign in.
     */
    fun showPhoneSignDialog(activity: Activity, callBack: DialogCallBack) =
        showAsk(activity, "话费券待解锁", "每日签到即可解锁话费券", "去签到", callBack)

    /**
     * Asks the user leaving the phone-fee page to stay and claim it.
     */
    fun showRecoverPhoneDialog(activity: Activity, callBack: DialogCallBack) =
        showAsk(activity, "确定离开吗？", "话费券还未领取，领取后可充值话费", "去领取", callBack)

    /** A question with cancel and confirm; a null confirm keeps the layout's own button text. */
    private fun showAsk(context: Context, title: String, message: String, confirm: String?, callBack: DialogCallBack) {
        val dialog = createCommonDialog(context, R.layout.dialog_recover_box)
        dialog.findViewById<TextView>(R.id.tv_recover_content).text = title
        dialog.findViewById<TextView>(R.id.tv_recover_card).text = message
        confirm?.let { dialog.findViewById<TextView>(R.id.btn_confirm).text = it }
        dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
            callBack.cancel()
        }
        dialog.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
            callBack.confirm()
        }
    }

    /**
     * Explains the postage of a package.
     */
    fun showPostFeeDesDialog(context: Context, des: String) = showInfo(context, "运费说明", des)

    /**
     * Tells a new user how many recycle cards the sign-up gave.
     */
    fun showNewPersonRecycleDialog(context: Context, num: Int) =
        showInfo(context, "新人福利：送您${num}张回收卡", "回收奖品时可使用")

    /** A notice with one "知道了" button that closes it. */
    private fun showInfo(context: Context, title: String, message: String) {
        val dialog = createCommonDialog(context, R.layout.dialog_recover_box)
        dialog.findViewById<TextView>(R.id.tv_recover_content).text = title
        dialog.findViewById<TextView>(R.id.tv_recover_card).text = message
        dialog.findViewById<View>(R.id.btn_cancel).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.btn_confirm).text = "知道了"
        dialog.findViewById<View>(R.id.btn_confirm).setOnClickListener { dialog.dismiss() }
    }

    /**
     * Asks before recycling count prizes worth price coins; a forced recycle card, or the cards
     * held (recycleNum), are named in the question.
     */
    fun showRecoverBoxDialog(recycleNum: Int, context: Context, count: Int, price: String, forceRecycleCard: Boolean, callBack: DialogCallBack) =
        showAsk(context, "回收${count}件奖品，可得${price}金币",
            if (forceRecycleCard) "本次回收需使用1张回收卡" else "我的回收卡：${recycleNum}张", null, callBack)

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
