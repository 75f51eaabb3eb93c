/*
 * Robolectric tests of MainActivity's change-background tab. setUp builds MainActivity, finds
 * TempleteFragment and waits for its three category tabs. firstPage switches the main pager to
 * item 1 and waits until the first category page lists 10 backgrounds. The tests check that list
 * requests start only when the tab is shown, and that paging and refresh ask for the right page
 * numbers. They also check that a failed page is retried, that items are laid out again after the
 * page view is recreated, and that a tap opens CameraActivity with a sticky
 * BackgroundTempleteEvent. tearDown destroys the activity so its subscribers leave the event bus.
 */
package com.welreto.app.ui.templete

import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.basic.core.util.DimenUtils
import com.basic.core.util.MMKVUtil
import com.welreto.app.TestSupport
import com.welreto.app.app.Const
import com.welreto.app.app.R
import com.welreto.app.app.databinding.TempleteFragmentBinding
import com.welreto.app.app.databinding.TempleteTypeFragmentBinding
import com.welreto.app.data.DataManager
import com.welreto.app.eventbus.BackgroundTempleteEvent
import com.welreto.app.ui.camera.CameraActivity
import com.welreto.app.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The change-background tab. */
@RunWith(RobolectricTestRunner::class)
class TempleteFragmentTest {

    private lateinit var server: StubServer
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var templete: TempleteFragment
    private lateinit var tabs: TempleteFragmentBinding

    @Before
    fun setUp() {
        server = TestSupport.useStubServer()
        MMKVUtil.clearAll()
        DataManager.getInstance().adMap.clear()
        // Sticky events stay on the default bus between tests; clearing them means the event read
        // in the tap test was posted in that test.
        EventBus.getDefault().removeAllStickyEvents()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        templete = activity.supportFragmentManager.fragments.first { it is TempleteFragment } as TempleteFragment
        tabs = TempleteFragmentBinding.bind(templete.requireView())
        // Categories load asynchronously; three tabs means the category reply has arrived.
        TestSupport.waitFor { tabs.tabLaout.tabCount == 3 }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy() // off the event bus, for the tests after this one
    }

    /** Shows the change-background tab and returns its first category's page. */
    private fun firstPage(): TempleteTypeFragmentBinding {
        activity.findViewById<ViewPager>(R.id.main_view_pager).currentItem = 1
        TestSupport.waitFor { templete.childFragmentManager.fragments.any { it.isResumed } }
        // Only the page the pager shows is resumed, so this picks the first category's page.
        val shown = templete.childFragmentManager.fragments.first { it.isResumed }
        val page = TempleteTypeFragmentBinding.bind(shown.requireView())
        // The first page from the stub server holds 10 backgrounds, so a count of 10 means page 1
        // has loaded.
        TestSupport.waitFor { page.recyclerview.adapter!!.itemCount == 10 }
        return page
    }

    /**
     * Only background-list requests, in the order they were sent.
     */
    private fun listRequests() = server.requests().filter { it.startsWith("GET /api/background/list") }

    @Test
    fun backgroundsLoadWhenShownThenPageAndRefresh() {
        assertEquals("天空", tabs.tabLaout.getTabAt(0)!!.text)
        // Nothing is requested while the tab is not shown.
        assertEquals(listOf<String>(), listRequests())

        val page = firstPage()
        assertEquals(listOf("GET /api/background/list?type=sky&page=1"), listRequests())

        // Asks for page 2; the two backgrounds it returns are appended, 10 + 2 = 12.
        page.recyclerview.loadMore()
        TestSupport.waitFor { page.recyclerview.adapter!!.itemCount == 12 }
        assertEquals("GET /api/background/list?type=sky&page=2", listRequests().last())

        // Reads SwipeRefreshLayout's private mListener by reflection to call the page's refresh
        // listener directly. Setting isRefreshing first mimics the spinner a pull would show, so
        // its going off marks the refresh as done.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(page.swipe) as SwipeRefreshLayout.OnRefreshListener
        page.swipe.isRefreshing = true
        listener.onRefresh()
        TestSupport.waitFor { !page.swipe.isRefreshing }
        // Refresh replaces the list rather than appending, and goes back to page 1.
        assertEquals(10, page.recyclerview.adapter!!.itemCount)
        assertEquals("GET /api/background/list?type=sky&page=1", listRequests().last())
    }

    @Test
    fun failedPageStopsTheSpinnerAndKeepsTheList() {
        val page = firstPage()
        // From here every list request fails.
        server.fail("/api/background/list")
        page.swipe.isRefreshing = true
        page.recyclerview.loadMore()
        TestSupport.waitFor { !page.swipe.isRefreshing }
        assertEquals(10, page.recyclerview.adapter!!.itemCount)

        // The failed page was not counted: the next try asks for page 2 again.
        page.recyclerview.loadMore()
        // Three requests: page 1, the failed page 2, then page 2 again.
        TestSupport.waitFor { listRequests().size == 3 }
        assertEquals("GET /api/background/list?type=sky&page=2", listRequests().last())
    }

    @Test
    fun pageWhoseViewIsRecreatedLaysOutItsBackgroundsAgain() {
        firstPage()
        val pages = templete.childFragmentManager
        val shown = pages.fragments.first { it.isResumed }
        // As a pager does with a page that leaves its offscreen limit and comes back.
        pages.beginTransaction().detach(shown).commitNow()
        pages.beginTransaction().attach(shown).commitNow()
        val page = TempleteTypeFragmentBinding.bind(shown.requireView())
        TestSupport.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); page.recyclerview.childCount > 0 }
        // Half the screen width less 22 dp. For example, if 22 dp came to 66 px on a 1080 px wide
        // screen, 540 - 66 = 474.
        val halfWidth = activity.resources.displayMetrics.widthPixels / 2 - DimenUtils.dp2px(activity, 22f)
        assertEquals(halfWidth, page.recyclerview.getChildAt(0).findViewById<View>(R.id.img).layoutParams.width)
    }

    @Test
    fun tapOpensChangeBackgroundWithThatBackground() {
        val page = firstPage()
        page.recyclerview.getChildAt(1).performClick()

        // The tap may start other activities first, so intents are taken until CameraActivity's.
        var intent = shadowOf(activity).nextStartedActivity
        while (intent.component?.className != CameraActivity::class.java.name) {
            intent = shadowOf(activity).nextStartedActivity
        }
        assertEquals(activity.getString(R.string.main_change_background), intent.getStringExtra(Const.TITLE))
        val event = EventBus.getDefault().getStickyEvent(BackgroundTempleteEvent::class.java)
        // The second background's image URL as the stub server lists it, query included.
        assertEquals(server.baseUrl() + "img/bg2.png?c=61a3d8", event.backgroundTemplete.bgimg)
    }
}
