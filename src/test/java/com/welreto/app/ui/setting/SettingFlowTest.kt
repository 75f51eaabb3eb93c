/*
 * Robolectric tests of the settings screen. The first test builds SettingActivity and clicks its
 * four rows in order, keeping the intent each click starts. It then builds each target activity
 * from that intent to check its title and, for the two agreement pages, the URL the web view loads
 * from the stub server. The second test checks that feedback refuses an empty text and posts typed
 * text, then shows a thanks dialog. setUp gives each test a fresh stub server, whose baseUrl and
 * recorded requests the assertions read.
 */
package com.welreto.app.ui.setting

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welreto.app.TestSupport
import com.welreto.app.app.R
import com.welreto.app.ui.about.AboutUsActivity
import com.welreto.app.ui.feedback.FeedBackActivity
import com.welreto.app.ui.splash.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.URL

/** The settings list, the agreement pages, feedback and about us. */
@RunWith(RobolectricTestRunner::class)
class SettingFlowTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.useStubServer()
    }

    @Test
    fun theFourEntriesOpenTheirScreens() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Lets posted main-looper work run so the list has laid out its rows before getChildAt
        // reads them.
        shadowOf(Looper.getMainLooper()).idle()
        val list = setting.findViewById<RecyclerView>(R.id.setting_rv)
        // Titles in row order: index i is both the row position and the index into started below.
        val titles = listOf(R.string.setting_privacy_agreement, R.string.setting_agreement,
            R.string.setting_feed_back, R.string.setting_about_us).map { setting.getString(it) }
        // nextStartedActivity removes the intent it returns, so each iteration sees only the
        // intent its own click started.
        val started = titles.indices.map { i ->
            val item = list.getChildAt(i)
            assertEquals(titles[i], item.findViewById<TextView>(R.id.setting_item_title).text.toString())
            item.performClick()
            shadowOf(setting).nextStartedActivity
        }
        assertEquals(listOf(AgreementActivity::class.java, AgreementActivity::class.java,
            FeedBackActivity::class.java, AboutUsActivity::class.java).map { it.name },
            started.map { it.component?.className })

        // Both agreement rows open AgreementActivity, and only the intent tells them apart. For i
        // = 0 the page is built from started[0] and must load server.baseUrl() +
        // "h5/privacy_agreement.html".
        for ((i, type) in listOf("privacy_agreement", "agreement").withIndex()) {
            val page = Robolectric.buildActivity(AgreementActivity::class.java, started[i]).setup().get()
            assertEquals(titles[i], page.findViewById<TextView>(R.id.title).text.toString())
            val url = shadowOf(page.findViewById<WebView>(R.id.x5_web_view)).lastLoadedUrl
            assertEquals(server.baseUrl() + "h5/$type.html", url)
            // Fetches the loaded page from the stub server over a real connection and expects the
            // row title in its HTML.
            assertTrue(URL(url).readText().contains(titles[i]))
        }
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started[3]).setup().get()
        assertEquals(titles[3], about.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsTypedText() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val commit = activity.findViewById<View>(R.id.feed_back_commit_tv)
        // With the text box still empty, commit must only toast.
        commit.performClick()
        assertEquals(activity.getString(R.string.feed_back_empty), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.feed_back_et).setText("希望多些模板")
        commit.performClick()
        // The feedback call is asynchronous, so the test waits until the thanks dialog is showing
        // before reading it.
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.feed_back_thanks),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.feed_back_desc).text.toString())
        // Exactly one feedback request means the empty-text click sent nothing; the stub server
        // records the form body as content=... .
        assertEquals(listOf("POST /api/feedback content=希望多些模板"),
            server.requests().filter { it.contains("/api/feedback") })
    }
}
