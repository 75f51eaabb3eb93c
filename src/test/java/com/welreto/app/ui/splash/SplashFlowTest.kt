/*
 * Robolectric tests of the app start. On a first run SplashActivity starts DialogActivity for a
 * result. Accepting sets is_first and leads to a /api/config fetch and MainActivity, while
 * declining finishes the splash with no config request. With is_first already set, the dialog is
 * skipped and the config reply decides whether a splash ad shows before MainActivity. setUp clears
 * MMKV and the DataManager singleton's adMap, so every test starts as a first run with no ad
 * config. nextStarted advances the main looper's clock so delayed navigation can fire.
 */
package com.welreto.app.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.basic.core.util.MMKVUtil
import com.welreto.app.TestSupport
import com.welreto.app.app.App
import com.welreto.app.app.R
import com.welreto.app.data.DataManager
import com.welreto.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The start, the first-run agreement, the config and the splash ad. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.useStubServer()
        // Without this, is_first from an earlier test would skip the agreement dialog.
        MMKVUtil.clearAll()
        DataManager.getInstance().adMap.clear()
    }

    /** The activity the given one starts next, letting delayed posts run. */
    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        TestSupport.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next!!
    }

    @Test
    fun firstRunAcceptsAgreementThenGoesToMain() {
        // An empty ads list means no splash ad config, so the path after acceptance goes straight
        // to MainActivity.
        server.put("/api/config", "{\"bdtoken\":[],\"ads\":[]}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val request = shadowOf(splash).nextStartedActivityForResult
        assertEquals(DialogActivity::class.java.name, request.intent.component?.className)

        // Built from the very intent the splash asked for, as the framework would start it.
        val dialog = Robolectric.buildActivity(DialogActivity::class.java, request.intent).setup().get()
        dialog.findViewById<View>(R.id.dialog_use).performClick()
        // Accepting writes is_first, the flag the later-run tests set by hand.
        assertTrue(MMKVUtil.decodeBoolean("is_first"))
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        assertTrue(dialog.isFinishing)

        // Hands RESULT_OK back to the splash, as the framework would on the dialog's finish.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component?.className)
        assertTrue(server.requests().any { it.startsWith("GET /api/config") })
    }

    @Test
    fun declinedAgreementClosesTheSplashWithoutStartingTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val request = shadowOf(splash).nextStartedActivityForResult
        val dialog = Robolectric.buildActivity(DialogActivity::class.java, request.intent).setup().get()
        dialog.findViewById<View>(R.id.dialog_cancel).performClick()
        assertTrue(dialog.isFinishing)
        // Drops anything started so far, so the assertNull below only sees what follows the
        // result.
        shadowOf(splash).clearNextStartedActivities()

        // Passes on whatever result code the cancel tap set, rather than assuming one.
        shadowOf(splash).receiveResult(request.intent, shadowOf(dialog).resultCode, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Declining must finish before any config request is made.
        assertFalse(server.requests().any { it.startsWith("GET /api/config") })
    }

    @Test
    fun laterRunShowsSplashAdFromConfigAndSkipGoesToMain() {
        MMKVUtil.encode("is_first", true)
        (RuntimeEnvironment.getApplication() as App).onCreate()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // start_time is the skip control, which only becomes visible once a splash ad has been
        // added.
        val skip = splash.findViewById<View>(R.id.start_time)
        TestSupport.waitFor { skip.visibility == View.VISIBLE }
        // No config is put in this test, so the stub server's own /api/config reply drives the ad,
        // which must add exactly one view.
        assertEquals(1, splash.findViewById<ViewGroup>(R.id.splash_container).childCount)

        skip.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component?.className)
    }

    @Test
    fun splashAdOfAnotherTypeStillGoesToMain() {
        // A splash ad under keyad init whose bak_ab_type is custom: the splash must still reach
        // MainActivity.
        server.put("/api/config", "{\"bdtoken\":[],\"ads\":[{\"name\":\"开屏\",\"keyad\":\"init\",\"bak_ab_type\":\"custom\",\"bak_app_id\":\"a\",\"bak_zoneid\":\"1\"}]}")
        MMKVUtil.encode("is_first", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component?.className)
    }

    @Test
    fun configFailureStillGoesToMain() {
        server.fail("/api/config")
        MMKVUtil.encode("is_first", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component?.className)
        // After a failed config request no ad shows, so the skip control stays GONE.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.start_time).visibility)
    }
}
