/*
 * Checks two core utilities against Robolectric's application context: TimeUtils.isNextDay and
 * MMKVUtil's typed key-value storage. setUp builds an MMKVUtil from the context and then clears
 * every key, so each test starts from an empty store. isNextDay is driven through the same store:
 * the test overwrites the value it keeps under a key to move that key's remembered day back. The
 * other tests write one key of each supported type, read them back through a fresh MMKVUtil, and
 * check what missing keys read as.
 */
package com.basic.core.util

import android.content.Context
import android.graphics.Rect
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The instance is made before clearAll; the tests below read and write only through
        // MMKVUtil's static calls, and the missing-key test relies on the store being empty.
        MMKVUtil(context)
        MMKVUtil.clearAll()
    }

    @Test
    fun isNextDayIsTrueOnlyOnTheFirstCallOfACalendarDay() {
        // A key never seen before counts as a new day; that call records today, so the same key
        // answers false until the calendar day changes.
        assertTrue(TimeUtils.isNextDay("currentTime"))
        assertFalse(TimeUtils.isNextDay("currentTime"))
        // Another key keeps its own day.
        assertTrue(TimeUtils.isNextDay("otherTime"))

        // The day remembered for the key was yesterday: a new day.
        MMKVUtil.encode("currentTime", System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        // The rewritten key is a new day again, and answering true records today, so the next call
        // is false.
        assertTrue(TimeUtils.isNextDay("currentTime"))
        assertFalse(TimeUtils.isNextDay("currentTime"))
    }

    @Test
    fun typedValuesAreReadBackAfterANewMMKVUtil() {
        MMKVUtil.encode("int", 7)
        MMKVUtil.encode("float", 1.5f)
        // 1L shl 40 is 1,099,511,627,776, beyond Int range, so a long that was truncated to an int
        // would fail the read-back.
        MMKVUtil.encode("long", 1L shl 40)
        MMKVUtil.encode("double", 2.25)
        MMKVUtil.encode("bool", true)
        MMKVUtil.encode("string", "text")
        MMKVUtil.encode("bytes", byteArrayOf(1, 2, 3))
        // A value of a type with no typed overload is read back with decodeString as its string
        // form, "built".
        MMKVUtil.encode("other", StringBuilder("built"))
        MMKVUtil.encodeSet("set", setOf("a", "b"))
        MMKVUtil.encodeParcelable("parcel", Rect(1, 2, 3, 4))

        // A second MMKVUtil is made before the reads, so the values must outlive the instance that
        // wrote them.
        MMKVUtil(context)

        assertEquals(7, MMKVUtil.decodeInt("int"))
        assertEquals(1.5f, MMKVUtil.decodeFloat("float"), 0f)
        assertEquals(1L shl 40, MMKVUtil.decodeLong("long"))
        assertEquals(2.25, MMKVUtil.decodeDouble("double"), 0.0)
        assertTrue(MMKVUtil.decodeBoolean("bool"))
        assertEquals("text", MMKVUtil.decodeString("string"))
        assertArrayEquals(byteArrayOf(1, 2, 3), MMKVUtil.decodeBytes("bytes"))
        assertEquals("built", MMKVUtil.decodeString("other"))
        assertEquals(setOf("a", "b"), MMKVUtil.decodeStringSet("set"))
        assertEquals(Rect(1, 2, 3, 4), MMKVUtil.decodeParcelable("parcel"))

        // After removal the key reads as the int default, 0, as in the missing-key test.
        MMKVUtil.removeKey("int")
        assertEquals(0, MMKVUtil.decodeInt("int"))
    }

    @Test
    fun missingKeysReadAsTheirDefaults() {
        assertEquals(0, MMKVUtil.decodeInt("none"))
        assertEquals(0f, MMKVUtil.decodeFloat("none"), 0f)
        assertEquals(0L, MMKVUtil.decodeLong("none"))
        assertEquals(0.0, MMKVUtil.decodeDouble("none"), 0.0)
        assertFalse(MMKVUtil.decodeBoolean("none"))
        // Only the boolean read takes a caller default here; the other reads fall back to 0, 0.0,
        // false, an empty string, null or an empty set.
        assertTrue(MMKVUtil.decodeBoolean("none", true))
        assertEquals("", MMKVUtil.decodeString("none"))
        assertNull(MMKVUtil.decodeBytes("none"))
        assertTrue(MMKVUtil.decodeStringSet("none").isEmpty())
        assertNull(MMKVUtil.decodeParcelable("none"))
    }
}
