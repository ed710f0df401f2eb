package com.sq.module_common.http

/**
 * The backend's envelope: code 200 carries the payload in data, any other code a message.
 */
class BaseResult<T>(val code: Int, val msg: String?, val data: T?)
