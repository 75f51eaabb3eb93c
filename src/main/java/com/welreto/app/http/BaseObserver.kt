/*
 * An RxJava Observer that funnels both failure paths into one no-argument onError for subclasses.
 */
package com.welreto.app.http

import com.basic.core.util.LogcatUtil
import com.welreto.app.entity.http.HttpResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Hands a successful result to onSuccess; a network failure or a failed HttpResult goes to onError.
 */
abstract class BaseObserver<T> : Observer<T> {

    abstract fun onSuccess(t: T?)

    /**
     * Does nothing by default, so a subclass that does not override it leaves failures in the log
     * only.
     */
    open fun onError() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        // Only HttpResult is checked; a BdResult with a nonzero error_code still reaches
        // onSuccess.
        if (t is HttpResult<*> && !t.isSuccess()) {
            LogcatUtil.d("request failed: ${t.code} ${t.msg}")
            onError()
            return
        }
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        LogcatUtil.d("request failed: ${e.message}")
        onError()
    }

    override fun onComplete() {
    }
}
