package com.welreto.app.entity.http

/**
 * WeChat's answer to the exchange of a sign-in code.
 */
data class WXAuthBean(val openid: String?, val access_token: String?)
