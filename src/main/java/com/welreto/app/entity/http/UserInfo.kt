package com.welreto.app.entity.http

/**
 * The signed-in user as the backend sends it; token authorizes the user's later requests.
 */
data class UserInfo(val openid: String?, val nickname: String?, val headimgurl: String?, val token: String?)
