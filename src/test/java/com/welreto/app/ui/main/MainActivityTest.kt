/*
 * Exercises MainActivity against the stub server: tab and pager sync, first-show dialogs, double
 * back to exit, sign-in through a posted auth event, token refresh at start, and the new-user
 * task. The test class subscribes to LoginSuccessEvent between setUp and tearDown and collects the
 * events in logins, which the sign-in tests wait on. start builds and records each MainActivity so
 * tearDown can destroy all of them. Server behaviour is read back from its request log, whose
 * lines look like "POST /path body" or "GET /path?query".
 */
package com.welreto.app.ui.main

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.basic.core.util.MMKVUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welreto.app.TestSupport
import com.welreto.app.app.R
import com.welreto.app.data.DataManager
import com.welreto.app.entity.http.WXAuthBean
import com.welreto.app.eventbus.LoginEvent
import com.welreto.app.eventbus.LoginSuccessEvent
import com.welreto.app.eventbus.RefreshUserInfoEvent
import com.welreto.app.eventbus.WXAuthEvent
import com.welreto.app.ui.login.LoginActivity
import com.welreto.app.widget.dialog.ChangeBackgroundDialog
import com.welreto.app.widget.dialog.ChildCameraRecommendDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** The main screen's tabs, back, WeChat sign-in and the new-user task. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: StubServer
    /**
     * Filled only while this instance is registered on the default EventBus; waits in the sign-in
     * tests poll it from the main looper.
     */
    private val logins = mutableListOf<LoginSuccessEvent>()
    /**
     * Every activity a test starts; tearDown destroys all of them, so a test that starts two
     * leaves neither registered.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        logins.add(event)
    }

    @Before
    fun setUp() {
        server = TestSupport.useStubServer()
        MMKVUtil.clearAll()
        // An ad entry left by an earlier test would otherwise change what the main screen shows at
        // start.
        DataManager.getInstance().adMap.clear()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        started.forEach { it.pause().stop().destroy() } // off the event bus, for the tests after this one
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()
        TestSupport.waitFor { true }
        return activity
    }

    /**
     * Counts dialog fragments of the given type currently held by the activity's fragment manager.
     */
    private fun dialogs(activity: MainActivity, type: Class<*>) =
        activity.supportFragmentManager.fragments.count { type.isInstance(it) }

    @Test
    fun tabsFollowMenuAndPagerAndShowEachDialogOnce() {
        val activity = start()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        val pager = activity.findViewById<ViewPager>(R.id.main_view_pager)
        assertEquals(3, nav.menu.size())
        assertEquals(3, pager.adapter!!.count)
        // The recommend dialog is already present after start, before any tab is touched.
        assertEquals(1, dialogs(activity, ChildCameraRecommendDialog::class.java))

        nav.selectedItemId = R.id.navigation_change_background
        TestSupport.waitFor { true }
        assertEquals(1, pager.currentItem)
        assertTrue(nav.menu.getItem(1).isChecked)
        assertEquals(1, dialogs(activity, ChangeBackgroundDialog::class.java))

        // A swipe to the next page; the settling scroll ends on the next draw pass.
        pager.beginFakeDrag()
        // Dragging left by 70% of the width moves forward one page, from 1 to 2.
        pager.fakeDragBy(-pager.width * 0.7f)
        pager.endFakeDrag()
        // The settle is timed: one second of looper time lets it run, and computeScroll applies
        // its final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pager.computeScroll()
        assertEquals(2, pager.currentItem)
        assertTrue(nav.menu.getItem(2).isChecked)
        // Returning to page 1 through page 0 without animation must not add either dialog a second
        // time.
        pager.setCurrentItem(0, false)
        pager.setCurrentItem(1, false)
        TestSupport.waitFor { true }
        assertEquals(1, dialogs(activity, ChildCameraRecommendDialog::class.java))
        assertEquals(1, dialogs(activity, ChangeBackgroundDialog::class.java))
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val activity = start()
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No time passes between the two presses, so the second one falls inside the two-second
        // window.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wechatAuthSignsInAndStoresTheUser() {
        start()
        EventBus.getDefault().post(WXAuthEvent(WXAuthBean("openid_1", "token_1")))
        TestSupport.waitFor { logins.isNotEmpty() }
        // The auth event's openid and token are sent as the form body of the login request.
        assertTrue(server.requests().contains("POST /api/user/login openid=openid_1&access_token=token_1"))
        val user = logins[0].user!!
        assertEquals("openid_1", user.openid) // the user that signed in
        // The signed-in user is stored as JSON under flag_user, and its token appears in it.
        assertTrue(MMKVUtil.decodeString("flag_user").contains("\"token\":\"${user.token}\""))
        // Without a stored user at the start, no token refresh was asked for.
        assertFalse(server.requests().any { it.contains("/api/user/refresh_token") })
    }

    @Test
    fun storedUserTokenIsRefreshedAtStartAndTheNewTokenLoadsTheUser() {
        // A stored user whose token the server does not accept.
        MMKVUtil.encode("flag_user", "{\"openid\":\"o\",\"token\":\"unknown\"}")
        start()
        TestSupport.waitFor { server.requests().contains("POST /api/user/refresh_token token=unknown") }
        EventBus.getDefault().post(WXAuthEvent(WXAuthBean("openid_2", "token_2")))
        // A failed refresh does not block a later sign-in through the auth event.
        TestSupport.waitFor { logins.isNotEmpty() } // the unknown token failed; the sign-in did not
        val signedIn = logins[0].user!!
        // A second MainActivity starts from the newly stored user, so its refresh sends the
        // signed-in token and gets a new one.
        start()
        TestSupport.waitFor { logins.any { it.user?.token != signedIn.token } }
        assertTrue(server.requests().contains("POST /api/user/refresh_token token=${signedIn.token}"))
        val renewed = logins.first { it.user?.token != signedIn.token }.user!!
        assertEquals("openid_2", renewed.openid)
        assertTrue(MMKVUtil.decodeString("flag_user").contains("\"token\":\"${renewed.token}\""))
        // Cleared so the wait below can only be met by the event that follows the info request.
        logins.clear()
        EventBus.getDefault().post(RefreshUserInfoEvent())
        TestSupport.waitFor { logins.any { it.user == renewed } }
        assertTrue(server.requests().contains("GET /api/user/info?token=${renewed.token}"))
    }

    @Test
    fun unclaimedNewUserTaskSendsTheAction() {
        start()
        // Only the prefix is matched, because the version value depends on the app build.
        TestSupport.waitFor { server.requests().any { it.startsWith("POST /api/task/action action=newuser&version=") } }
    }

    @Test
    fun claimedNewUserTaskShowsTheToast() {
        // The task list now reports newuser with status 1, so start must not send the action.
        server.put("/api/task/list", "[{\"action\":\"newuser\",\"status\":1}]")
        start()
        // The toast text is compared as the app shows it.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "您已领取过新人红包" }
        assertFalse(server.requests().any { it.contains("/api/task/action") })
    }

    @Test
    fun loginScreenAsksMainToStartWechatAndClosesOnceSignedIn() {
        val main = start()
        EventBus.getDefault().post(LoginEvent())
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.findViewById<android.view.View>(R.id.login_wx_btn).performClick()
        // Robolectric's device has no WeChat app installed, so the tap shows this toast instead of
        // starting the sign-in.
        assertEquals(main.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast())
        // A login success event, even one with no user, closes the login screen.
        EventBus.getDefault().post(LoginSuccessEvent(null))
        assertTrue(login.isFinishing)
    }
}
