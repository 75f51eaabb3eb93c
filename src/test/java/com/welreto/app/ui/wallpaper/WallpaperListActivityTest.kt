/*
 * Robolectric tests of the wallpaper tab and list. openSecondWallpaper builds MainActivity and
 * switches its pager to item 2, then taps the second thumbnail. It builds WallpaperListActivity
 * from the intent that tap started. With no ad config, rows offer to set the wallpaper directly.
 * With wallpaper_chakan and wallpaper_draw configs, a row first needs the reward ad, whose "AD"
 * view is clicked to unlock it, and draw-ad rows are inserted into the list. Each MainActivity is
 * kept in started so tearDown can destroy it.
 */
package com.welreto.app.ui.wallpaper

import android.app.WallpaperManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ad.core.ADConfig
import com.basic.core.util.MMKVUtil
import com.welreto.app.TestSupport
import com.welreto.app.app.R
import com.welreto.app.app.databinding.WallpaperTabContentFragmentBinding
import com.welreto.app.data.DataManager
import com.welreto.app.entity.DrawBean
import com.welreto.app.entity.http.WallPaperTabList
import com.welreto.app.ui.main.MainActivity
import com.welreto.app.widget.LoadMoreRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallpaper tab and the wallpaper list. */
@RunWith(RobolectricTestRunner::class)
class WallpaperListActivityTest {

    /**
     * Every MainActivity built by a test, so tearDown can take each off the event bus.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        TestSupport.useStubServer()
        MMKVUtil.clearAll()
        // The DataManager singleton would otherwise keep ad configs from an earlier test.
        DataManager.getInstance().adMap.clear()
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() } // off the event bus, for the tests after this one
    }

    private fun putAd(key: String) {
        // ab_type gdt selects the GDT ad path; the zone id comes from the key, e.g.
        // "stub-wallpaper_draw".
        DataManager.getInstance().putAdConfig(ADConfig().apply { keyad = key; ab_type = "gdt"; zoneid = "stub-$key" })
    }

    /** Opens the wallpaper tab, taps the second thumbnail of its first category and opens the list it asks for. */
    private fun openSecondWallpaper(): WallpaperListActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()
        val tab = main.supportFragmentManager.fragments.first { it is WallpaperTabFragment }
        // Item 2 of the main pager is the wallpaper tab.
        main.findViewById<ViewPager>(R.id.main_view_pager).currentItem = 2
        TestSupport.waitFor { tab.childFragmentManager.fragments.any { it.isResumed } }
        val page = WallpaperTabContentFragmentBinding.bind(tab.childFragmentManager.fragments.first { it.isResumed }.requireView())
        // More than one child, so the thumbnail at index 1 exists.
        TestSupport.waitFor { page.myRecyclerView.childCount > 1 }
        page.myRecyclerView.getChildAt(1).performClick()
        var intent = shadowOf(main).nextStartedActivity
        while (intent.component?.className != WallpaperListActivity::class.java.name) {
            intent = shadowOf(main).nextStartedActivity
        }
        return Robolectric.buildActivity(WallpaperListActivity::class.java, intent).setup().get()
    }

    private fun row(list: WallpaperListActivity, position: Int): View {
        val rv = list.findViewById<LoadMoreRecyclerView>(R.id.wallpaper_list_recyclerview)
        // Looks rows up by adapter position, not child index, since children are reused once the
        // list scrolls.
        TestSupport.waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun buttonText(list: WallpaperListActivity) =
        row(list, 1).findViewById<TextView>(R.id.walllpaper_list_item_btn).text.toString()

    @Test
    fun withoutTheVideoConfigWallpapersAreUnlockedAndSetTheDeviceWallpaper() {
        val list = openSecondWallpaper()
        // Without ad config, the button reads "set" from the start.
        assertEquals(list.getString(R.string.wallpaper_set), buttonText(list))

        row(list, 1).findViewById<View>(R.id.walllpaper_list_item_btn_ll).performClick()
        val wallpaperManager = shadowOf(WallpaperManager.getInstance(list))
        // Setting runs asynchronously; the shadow WallpaperManager holds a system bitmap once it
        // is done.
        TestSupport.waitFor { wallpaperManager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertEquals(list.getString(R.string.wallpaper_set_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withTheVideoConfigAWallpaperUnlocksAfterTheRewardAndDrawAdsSitBetween() {
        putAd("wallpaper_chakan")
        putAd("wallpaper_draw")
        val list = openSecondWallpaper()
        val rows = list.findViewById<LoadMoreRecyclerView>(R.id.wallpaper_list_recyclerview).adapter as WallpaperListAdapter
        // With the draw config, DrawBean rows sit at positions 5 and 11 of the adapter data.
        assertEquals(listOf(5, 11), rows.data.indices.filter { rows.data[it] is DrawBean })
        assertEquals(list.getString(R.string.wallpaper_watch_video), buttonText(list))

        row(list, 1).findViewById<View>(R.id.walllpaper_list_item_btn_ll).performClick()
        // The reward ad shows as a dialog whose content's first child is the TextView reading
        // "AD"; clicking it completes the reward.
        fun adView() = ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0)?.takeIf { it is TextView && it.text == "AD" }
        TestSupport.waitFor { adView() != null }
        adView()!!.performClick()

        TestSupport.waitFor { buttonText(list) == list.getString(R.string.wallpaper_set) }
        // The unlock is stored in MMKV under the wallpaper's wmurl.
        assertTrue(MMKVUtil.decodeBoolean((rows.data[1] as WallPaperTabList).wmurl))

        // The draw row loads its ad when it is first shown.
        list.findViewById<LoadMoreRecyclerView>(R.id.wallpaper_list_recyclerview).scrollToPosition(5)
        // The draw ad's data is set on its DrawBean once the row, scrolled into view, has loaded
        // it.
        TestSupport.waitFor { (rows.data[5] as DrawBean).nativeUnifiedADData != null }
        assertEquals(View.VISIBLE, row(list, 5).findViewById<View>(R.id.native_ad_container).visibility)
    }
}
