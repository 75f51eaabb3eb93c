/*
 * Every ApiService reply has this shape, and BaseObserver sends replies that fail isSuccess to
 * onError.
 */
package com.welreto.app.entity.http

/**
 * The backend's reply: code 200 is success, data holds the payload.
 */
data class HttpResult<T>(var code: Int = 0, var msg: String? = null, var data: T? = null) {
    fun isSuccess() = code == 200
}
