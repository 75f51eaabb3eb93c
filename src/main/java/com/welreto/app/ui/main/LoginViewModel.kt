/*
 * Talks to the app's server about the signed-in user: sign-in, reload and token renewal each build
 * a request, and all three go through load, which posts the returned user to userInfo. Reload and
 * renewal first read the token of the user stored locally, and send no request when there is none.
 */
package com.welreto.app.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.basic.core.util.MMKVUtil
import com.basic.core.util.RxUtils2
import com.google.gson.Gson
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.entity.http.UserInfo
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2
import io.reactivex.Observable

/**
 * Signs the user in and reloads the signed-in user (stored as JSON under "flag_user").
 */
class LoginViewModel : BaseViewModel() {

    private val mUserInfo = MutableLiveData<UserInfo>()

    val userInfo: LiveData<UserInfo>
        get() = mUserInfo

    /** Signs in with WeChat's openid and access token. */
    fun userinfo(openid: String?, accessToken: String?) {
        load(RetrofitHelper2.getRetrofiService().login(openid, accessToken))
    }

    /** Reloads the stored user; nothing happens when no user is stored. */
    fun userinfo() {
        val token = storedToken() ?: return
        load(RetrofitHelper2.getRetrofiService().getUserInfo(token))
    }

    /** Renews the stored user's token; nothing happens when no user is stored. */
    fun refreshToken() {
        val token = storedToken() ?: return
        load(RetrofitHelper2.getRetrofiService().refreshToken(token))
    }

    private fun storedToken(): String? {
        // A missing entry gives null from Gson, and a stored user whose token is empty counts as
        // no user, so callers simply return.
        val user = Gson().fromJson(MMKVUtil.decodeString("flag_user"), UserInfo::class.java)
        return user?.token?.takeIf { it.isNotEmpty() }
    }

    private fun load(request: Observable<HttpResult<UserInfo>>) {
        request.compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<UserInfo>>() {
                override fun onSuccess(t: HttpResult<UserInfo>?) {
                    // A null reply or a reply without data leaves the last posted user in place
                    // rather than posting null.
                    t?.data?.let { mUserInfo.value = it }
                }
            })
    }
}
