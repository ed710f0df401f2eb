package com.sq.module_common.http

interface NetCallBack<in T> {
    /**
     * Receives the unwrapped payload of a successful request; Kotlin callers take it untyped
     * (NetCallBack<Any?>), Java callers name its type.
     */
    fun onSuccess(data: T)
}
