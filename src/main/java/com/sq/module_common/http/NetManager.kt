/*
 * Lets a caller subscribe to an Observable of BaseResult and receive the unwrapped payload through
 * a NetCallBack. An optional tip dialog is shown while the request runs, unless it is already
 * showing. The dialog is dismissed on success (after the callback), on failure and on refresh.
 */
package com.sq.module_common.http

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.simpleObservable
import io.reactivex.rxjava3.core.Observable

fun <T> Observable<BaseResult<T>>.handleRequest(mTipDialog: QMUITipDialog? = null, callBack: NetCallBack<T>) {
    var postNum=1
    if (mTipDialog != null && !mTipDialog.isShowing)
        mTipDialog.show()
    simpleObservable(this).doOnError {
        L.i("wwb_socket","doOnError")
    }.subscribe(object : BaseObserver<T>() {
        override fun onSuccess(t: T) {
            callBack.onSuccess(t)
            mTipDialog?.dismiss()
        }

        override fun onFail() {
            mTipDialog?.dismiss()
        }

        // 只重试一次，且重试时不再显示加载框: the same observer subscribes once more
        override fun refreshRequest() {
            mTipDialog?.dismiss()
            // postNum starts at 1, so only the first refresh subscribes this observer again; later
            // refreshes only dismiss the dialog and increment the count.
            if (postNum == 1){
                simpleObservable(this@handleRequest).subscribe(this)
            }
            postNum++
        }
    })
}
