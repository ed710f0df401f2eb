package com.sq.module_common.http

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.rxjava3.core.Observable

/**
 * The same request as the extension in NetManager.kt, in the plain form that Kotlin callers use.
 */
fun <T> handleRequest(observable: Observable<BaseResult<T>>, mTipDialog: QMUITipDialog?, callBack: NetCallBack<T>) {
    observable.handleRequest(mTipDialog, callBack)
}
