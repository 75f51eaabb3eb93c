/*
 * Retrofit interface for exchanging a sign-in code for a token: all four values travel as query
 * parameters of a single GET, and the reply is parsed into WXAuthBean.
 */
package com.welreto.app.wxapi

import com.welreto.app.entity.http.WXAuthBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * WeChat's sign-in endpoint at Config.WECHAT_BASE_URL.
 */
interface WXService {

    @GET("sns/oauth2/access_token")
    fun accessToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): Observable<WXAuthBean>
}
