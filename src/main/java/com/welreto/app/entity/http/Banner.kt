package com.welreto.app.entity.http

/**
 * A home banner from the backend: image is the picture shown, ftype the FunctionType it opens
 * (fname its name), tpldata the background it hands to the change-background function.
 */
data class Banner(
    var ftype: Int = 0,
    var fname: String? = null,
    var tpldata: BackgroundTemplete? = null,
    var image: String? = null
)
