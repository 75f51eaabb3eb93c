/*
 * Tests the upgrade path without Bugly's server. After InitHolder.init, the test calls
 * Beta.upgradeListener directly with an UpgradeInfo that has only a title set, and expects the
 * application context to start UpgradeActivity.
 */
package com.welreto.app.ui.upgrade

import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.welreto.app.app.InitHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An upgrade that Bugly reports opens the upgrade screen. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    @Test
    fun upgradeReportedByBuglyStartsTheUpgradeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Init runs first because the listener the test calls is the one in place after init.
        InitHolder.getInstance().init(app, "test")
        // Bugly's upgrade server cannot be had here: the test reports an upgrade as Bugly does.
        // UpgradeInfo's only constructor reads Bugly's internal reply, so it is allocated bare.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val info = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, UpgradeInfo::class.java) as UpgradeInfo
        info.title = "新版本"
        Beta.upgradeListener.onUpgrade(0, info, false, false)
        // The start goes through the application, not an activity, so the application's shadow is
        // read.
        assertEquals(UpgradeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
