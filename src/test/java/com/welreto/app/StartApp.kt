/*
 * Runs the whole app once inside Robolectric as a new user would see it, against the shared stub
 * server. start resolves the launcher activity and launches it. It then plays the host's part:
 * launching each Intent the app starts, handing the dialog's result back to the splash, and
 * waiting on the main looper. launch, click and show each let posted work run through
 * TestSupport.waitFor, and show prints the visible view tree, any showing dialog and the latest
 * toast. Robolectric's nextStartedActivity takes each started Intent off its queue, so every one
 * is read once and kept in next.
 */
package com.welreto.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start (README): Robolectric is the host. It starts the stub server, points the app at
 * it, launches what the launcher intent resolves to and follows the app as a new user would, doing
 * the host's part (starting the activities the app asks for, handing back results) and printing
 * each screen the app shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Resets the server and points all of the app's base URLs at it before any screen asks for
        // config.
        val server = TestSupport.useStubServer()
        println("stub server: ${server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent is resolved against the app's manifest, and a copy with an explicit
        // class is launched, because launch needs a component name.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        val splash = launch(Intent(launcher).setClassName(component.packageName, component.name))

        // First run: the app asks for the agreement dialog; the user accepts.
        val request = shadowOf(splash).nextStartedActivity
        val dialog = launch(request)
        click(dialog, "dialog_use")
        // Delivers the dialog's result code, with no data, to the splash as the system would after
        // the dialog finishes.
        shadowOf(splash).receiveResult(request, shadowOf(dialog).resultCode, null)
        // The config comes from the stub server; with an "init" ad config the splash ad shows.
        TestSupport.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null || splash.findViewById<View>(id("start_time"))?.visibility == View.VISIBLE }
        show(splash)
        // No screen started yet means the ad is showing; tapping start_time leaves it, and the
        // screen the splash then starts is waited for.
        if (next == null) {
            click(splash, "start_time")
            TestSupport.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        }
        launch(next!!)
        println("requests seen by the stub server:")
        // Each entry is one request line in the server's own format, in arrival order.
        server.requests().forEach { println("  $it") }
    }

    /**
     * The screen the splash starts; it stays null until one of the waits above takes it from the
     * queue.
     */
    private var next: Intent? = null

    private fun id(name: String) = RuntimeEnvironment.getApplication().resources
        .getIdentifier(name, "id", RuntimeEnvironment.getApplication().packageName)

    /**
     * The Intent must name a component, or the !! fails; setup() takes the activity through
     * create, start and resume to visible.
     */
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // A condition that is already true idles the main looper once, so work posted during setup
        // runs before the screen is printed.
        TestSupport.waitFor { true }
        show(activity)
        return activity
    }

    private fun click(activity: Activity, idName: String) {
        println(">>> the user taps $idName")
        activity.findViewById<View>(id(idName)).performClick()
        TestSupport.waitFor { true }
    }

    private fun show(activity: Activity) {
        println("=== screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        // Only the app's own content view is printed, one indent level deeper than the screen
        // line.
        print(activity.window.decorView.findViewById(android.R.id.content), 1)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("  [dialog]")
            print(it.window!!.decorView, 2)
        }
        // The latest toast of the whole run, which may have been shown by an earlier screen.
        ShadowToast.getTextOfLatestToast()?.let { println("  [toast] $it") }
    }

    /**
     * Prints one line per visible view, indented two spaces per level; a view that is not VISIBLE
     * is skipped along with its whole subtree.
     */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Only ids above 0xffffff are looked up, which leaves out ids made with
        // View.generateViewId (at most 0x00FFFFFF) and NO_ID; a failed lookup just leaves the name
        // out.
        val name = if (view.id > 0xffffff) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Text is shown in quotes only for non-empty TextView text.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (name?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
