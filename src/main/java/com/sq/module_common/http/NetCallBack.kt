package com.sq.module_common.http

interface NetCallBack {
    /**
     * Receives the unwrapped payload of a successful request, untyped, so it may be null.
     */
    fun onSuccess(data:Any?)
}
