/*
 * Each instance makes its own SDK object. onCreate and onNewIntent both hand the delivered intent
 * to handleIntent, which calls back onReq or onResp. Every path through onResp ends in finish, so
 * the activity lives for one result only.
 */
package com.welreto.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.basic.core.app.Config
import com.basic.core.util.RxUtils2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welreto.app.entity.http.WXAuthBean
import com.welreto.app.eventbus.WXAuthEvent
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2
import org.greenrobot.eventbus.EventBus

/**
 * WeChat delivers its sign-in result here: the code is exchanged for the openid and access token,
 * which go out as a WXAuthEvent, and the activity closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false)
        // false means the SDK did not recognise the intent, so no callback will come and the
        // activity closes at once.
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent current on the reused instance before the new result is handled.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Failed or cancelled sign-ins, other response types and a missing code all simply close.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK || resp.code == null) {
            finish()
            return
        }
        RetrofitHelper2.create(Config.WECHAT_BASE_URL, WXService::class.java)
            .accessToken(Config.WECHAT_APPID, Config.WECHAT_APPSECRET, resp.code, "authorization_code")
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<WXAuthBean>() {
                override fun onSuccess(t: WXAuthBean?) {
                    // Only a reply with an openid is posted; anything else closes silently, the
                    // same as a network error.
                    if (t?.openid != null) {
                        EventBus.getDefault().post(WXAuthEvent(t))
                    }
                    finish()
                }

                override fun onError() {
                    finish()
                }
            })
    }
}
