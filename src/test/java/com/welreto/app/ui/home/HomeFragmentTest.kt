/*
 * Checks the home fragment inside MainActivity: its eight-function grid, its banner, and the
 * CameraActivity Intents that taps start. setUp resets the stub server, the key-value store and
 * sticky events, then builds the activity and binds to the home fragment's existing view.
 * cameraTitle drains the started-activity queue up to the first camera Intent and reads its title.
 * tearDown destroys the activity so it stops receiving events in later tests.
 */
package com.welreto.app.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.MMKVUtil
import com.welreto.app.TestSupport
import com.welreto.app.app.Const
import com.welreto.app.app.R
import com.welreto.app.app.databinding.MainFragmentBinding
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

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var binding: MainFragmentBinding

    @Before
    fun setUp() {
        TestSupport.useStubServer()
        MMKVUtil.clearAll()
        // A sticky background event left by an earlier test would otherwise be delivered to this
        // screen and could make the banner assertion pass without a tap.
        EventBus.getDefault().removeAllStickyEvents()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // first throws if MainActivity has not added a HomeFragment by the end of setup.
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        // bind reuses the fragment's inflated view instead of inflating a new one.
        binding = MainFragmentBinding.bind(home.requireView())
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy() // off the event bus, for the tests after this one
    }

    /** The title the next started CameraActivity got (earlier started screens are skipped). */
    private fun cameraTitle(): String? {
        while (true) {
            // Each read removes an Intent from Robolectric's queue; an empty queue returns null.
            val intent = shadowOf(activity).nextStartedActivity ?: return null
            if (intent.component?.className == CameraActivity::class.java.name) return intent.getStringExtra(Const.TITLE)
        }
    }

    @Test
    fun gridShowsTheFunctionsAndATapOpensTheCameraWithTheTitle() {
        val rv = binding.homeRv
        // The grid is filled asynchronously; eight children means every function is laid out.
        TestSupport.waitFor { rv.childCount == 8 }
        val titles = (0 until 8).map { rv.getChildAt(it).findViewById<TextView>(R.id.home_item_title).text.toString() }
        val expected = listOf(R.string.home_child_camera_title, R.string.home_past_life_title,
            R.string.home_aging_camera_title, R.string.home_school_time_title, R.string.home_comic_face_title,
            R.string.home_age_test_title, R.string.home_exotic_title, R.string.home_famous_painting_title)
        assertEquals(expected.map { activity.getString(it) }, titles)

        // Position 5 is the age test entry in the expected order above.
        rv.getChildAt(5).performClick()
        assertEquals(activity.getString(R.string.home_age_test_title), cameraTitle())
    }

    @Test
    fun bannerTapOpensItsFunctionWithItsBackground() {
        val banner = binding.homeBanner
        // realCount counts the banner's own items, not any extra pages the pager may hold.
        TestSupport.waitFor { banner.realCount == 2 }
        // The banner's pages live in the RecyclerView that is ViewPager2's first child, so the
        // current page's holder is looked up there.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        TestSupport.waitFor { pages.findViewHolderForAdapterPosition(banner.currentItem) != null }
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()

        assertEquals(activity.getString(R.string.main_change_background), cameraTitle())
        // The banner tap posts the background as a sticky event, so it can be read here after the
        // tap.
        val event = EventBus.getDefault().getStickyEvent(BackgroundTempleteEvent::class.java)
        // The background image URL is built on the stub server's base URL.
        assertEquals(TestSupport.server.baseUrl() + "img/bg_sea.png?c=26a69a", event.backgroundTemplete.bgimg)
    }
}
