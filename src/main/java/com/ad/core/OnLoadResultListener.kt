/*
 * Callback for a failed ad load; this interface has no success callback.
 */
package com.ad.core

interface OnLoadResultListener {
    fun onLoadFail()
}
