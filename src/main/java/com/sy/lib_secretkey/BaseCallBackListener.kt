package com.sy.lib_secretkey

/** Callback of one key-list request (SecretkeyUtils): start, success with the data, or failure text. */
interface BaseCallBackListener<T> {
    fun onSuccess(data: T)
    fun onFailed(error: String)
    fun onHandlerStart()
}
