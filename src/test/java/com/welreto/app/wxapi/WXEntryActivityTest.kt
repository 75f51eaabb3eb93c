/*
 * Robolectric test of WeChat sign-in. The test registers itself on the default EventBus in setUp
 * and collects every WXAuthEvent in auths. It then passes WXEntryActivity a SendAuth response with
 * a code, and waits for the event. Finally it checks that the stub server got the access_token
 * exchange carrying that code and that the event holds a non-empty openid and token. tearDown
 * unregisters, so later events do not reach this object.
 */
package com.welreto.app.wxapi

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welreto.app.TestSupport
import com.welreto.app.eventbus.WXAuthEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** WeChat's sign-in code is exchanged for the openid and access token. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    private lateinit var server: StubServer
    private val auths = mutableListOf<WXAuthEvent>()

    /**
     * With the default posting mode this runs on whichever thread posts the event.
     */
    @Subscribe
    fun onAuth(event: WXAuthEvent) {
        auths.add(event)
    }

    @Before
    fun setUp() {
        server = TestSupport.useStubServer()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun authCodeIsExchangedAndPostedAsWXAuthEvent() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // code_1 must reappear as the code parameter of the exchange request.
        activity.onResp(SendAuth.Resp().apply { code = "code_1" })
        TestSupport.waitFor { auths.isNotEmpty() }
        assertTrue(server.requests().any {
            it.startsWith("GET /sns/oauth2/access_token?") && it.contains("code=code_1") && it.contains("grant_type=authorization_code")
        })
        assertTrue(auths[0].wxAuthBean.openid!!.isNotEmpty() && auths[0].wxAuthBean.access_token!!.isNotEmpty())
    }
}
