/*
 * Checks sanitizing: the segment is trimmed and each space, slash or é becomes an underscore. A
 * blank segment yields the fallback unchanged, space included.
 */
package library

import app.widget.SafeNames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeNamesTest {
    @Test
    fun segmentIsTrimmedAndLimitedToSafeCharactersWithFallbackWhenEmpty() {
        assertEquals("my_group__.v-1_", SafeNames.sanitizeSegment("  my group/é.v-1_ ", "com.app"))
        assertEquals("com.app name", SafeNames.sanitizeSegment("   ", "com.app name"))
    }
}
