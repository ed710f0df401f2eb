package com.sq.module_common.http

import com.sq.module_common.utils.java.L
import com.sq.module_common.utils.kt.toastMSG
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Unwraps a BaseResult: success hands on the data; an expired request (code 1002) is sent again
 * through refreshRequest; any other code shows its message and fails.
 */
abstract class BaseObserver<T> : Observer<BaseResult<T>> {

    abstract fun onSuccess(t: T)

    abstract fun onFail()

    open fun refreshRequest() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(result: BaseResult<T>) {
        when (result.code) {
            CODE_SUCCESS -> @Suppress("UNCHECKED_CAST") onSuccess(result.data as T)
            CODE_EXPIRED -> refreshRequest()
            else -> {
                toastMSG(result.msg ?: "请求失败")
                onFail()
            }
        }
    }

    override fun onError(e: Throwable) {
        L.i("http", "request failed: $e")
        toastMSG("网络异常，请稍后重试")
        onFail()
    }

    override fun onComplete() {
    }

    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_EXPIRED = 1002
    }
}
