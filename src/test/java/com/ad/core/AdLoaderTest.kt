/*
 * Builds ADConfig records with config() and runs each loader on a Robolectric activity, idling the
 * main looper so posted work finishes before asserting. setUp clears MMKV and initialises
 * TTAdManagerHolder before every test, so nothing a loader stored earlier affects the next test.
 * Results are read from shown dialogs, listener counts and container children.
 */
package com.ad.core

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ad.core.holder.TTAdManagerHolder
import com.basic.core.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ad loaders' rules, run through the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MMKVUtil.getInstance(activity)
        MMKVUtil.clearAll()
        TTAdManagerHolder.init(activity.application)
    }

    /**
     * app_id is always "app". An empty bak field counts as missing, as insert_b and the second
     * native config show.
     */
    private fun config(name: String, type: String, zone: String, bakType: String?, bakApp: String?, bakZone: String?) =
        ADConfig().apply {
            this.name = name
            ab_type = type
            app_id = "app"
            zoneid = zone
            bak_ab_type = bakType
            bak_app_id = bakApp
            bak_zoneid = bakZone
        }

    /**
     * Runs everything queued on the main looper, so callbacks posted by the loaders have fired
     * before each assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun insertAdShowsANameOnceAndTriesTheBackupOnlyWithAllThreeBakFields() {
        // The primary GDT placement has no fill, so only the backup can show a dialog.
        val withBak = config("insert_a", "gdt", "", "gdt", "app", "pos")
        LoadInsertAd(activity).loadAd(withBak, null)
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // The same name a second time leaves the count at 1, even though its backup could fill.
        LoadInsertAd(activity).loadAd(withBak, null)
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // bak_app_id is empty, so no backup is tried and the count stays 1.
        LoadInsertAd(activity).loadAd(config("insert_b", "gdt", "", "gdt", "", "pos"), null)
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // A Pangle placement without fill, or a type of neither platform, goes on to the backup too.
        LoadInsertAd(activity).loadAd(config("insert_c", "pangolin", "", "gdt", "app", "pos"), null)
        idle()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        // A type of neither platform, with its own zone set, still ends at the backup, giving a
        // third dialog.
        LoadInsertAd(activity).loadAd(config("insert_d", "custom", "pos", "gdt", "app", "pos"), null)
        idle()
        assertEquals(3, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun nativeExpressAdReportsFailureOnlyAfterBothConfigsFail() {
        var fails = 0
        var successes = 0
        // Each load gets fresh listeners that bump the shared counters.
        fun load(adConfig: ADConfig) = LoadNativeExpressAd(activity).apply {
            onLoadResultListener = object : OnLoadResultListener {
                override fun onLoadFail() { fails++ }
            }
            getNativeExpressAdListener = object : LoadNativeExpressAd.GetNativeExpressAdListener {
                override fun onSuccess(ad: Any) { successes++ }
                override fun onFail() {}
            }
            loadAd(adConfig, FrameLayout(activity))
        }

        // Primary pangolin has no fill, but the full gdt backup succeeds, so no failure is
        // reported.
        load(config("native", "pangolin", "", "gdt", "app", "pos"))
        idle()
        assertEquals(0 to 1, fails to successes)

        // The backup zone is empty, so both attempts fail: one failure, while successes stays at 1
        // from the first load.
        load(config("native", "pangolin", "", "gdt", "app", ""))
        idle()
        assertEquals(1 to 1, fails to successes)
    }

    @Test
    fun nativeExpressAd2CustomTypeLoadsNothing() {
        var fails = 0
        val container = FrameLayout(activity)
        val custom = ImageView(activity)
        LoadNativeExpressAd2(activity).apply {
            customContainer = custom
            onLoadResultListener = object : OnLoadResultListener {
                override fun onLoadFail() { fails++ }
            }
            // The custom type loads no ad: container stays empty, the custom view stays visible
            // and no failure is reported.
            loadAd(config("custom", "custom", "pos", "gdt", "app", "pos"), container)
        }
        idle()
        assertEquals(0, container.childCount)
        assertEquals(View.VISIBLE, custom.visibility)
        assertEquals(0, fails)
    }

    @Test
    fun splashAdEndsAtOnceOnThreeEmptyValues() {
        var closed = false
        LoadSplashAd(activity).apply {
            splashAdListener = object : LoadSplashAd.SplashAdListener {
                override fun onSplashAdLoad() {}
                override fun onAdClose() { closed = true }
            }
            // The primary zone is set but all three bak fields are empty. closed is checked
            // without idling, so onAdClose has to arrive during loadAd itself.
            loadAd(config("init", "gdt", "pos", "", "", ""), FrameLayout(activity))
        }
        assertTrue(closed)
    }
}
