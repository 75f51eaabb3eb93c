/*
 * Holds one stub server for every test in the JVM and points the app's three base URLs at it.
 * waitFor is how tests let asynchronous work finish: it repeatedly drains Robolectric's main
 * looper and checks a condition until a deadline.
 */
package com.welreto.app

import android.os.Looper
import com.basic.core.app.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The stub server for all tests of this JVM, with the app's base URLs pointed at it.
 */
object TestSupport {
    /**
     * Port 0 lets the system choose a free port; the server starts on first use and is never
     * stopped between tests.
     */
    val server: StubServer by lazy { StubServer(0).start() }

    /** Points the app at the stub server and clears what earlier tests replaced there. */
    fun useStubServer(): StubServer {
        server.reset()
        // All three base URLs share the same server, so every service the app calls is answered
        // there.
        Config.BASE_URL = server.baseUrl()
        Config.BD_BASE_URL = server.baseUrl()
        Config.WECHAT_BASE_URL = server.baseUrl()
        return server
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        // With the default 10000 ms and 20 ms sleeps, the condition is checked about 500 times at
        // most.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The looper is drained before each check, so callbacks posted from network threads
            // run before the condition is read.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The deadline is checked only after the condition, so a condition that holds at the
            // last round still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs} ms")
            Thread.sleep(20)
        }
    }
}
