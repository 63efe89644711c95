/*
 * Checks how a composable lambda passes changed bits to its block, how restarting through a
 * recorded scope calls the block again, and how a tracked lambda keeps and releases scopes.
 */
package library

import androidx.compose.runtime.Composer
import app.compose.ComposableLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposableLambdaTest {
    private val composer = t.u_2(emptyMap())
    private val calls = mutableListOf<Pair<Any?, Int>>()

    @Test
    fun blockGetsChangedBitsAndRestartsThroughItsScope() {
        val lambda = ComposableLambda(7, false)
        lambda update { _: Composer, changed: Int -> calls += null to changed }
        lambda(composer, 0)
        lambda(composer, 1)
        composer.scopes[0].block!!(composer, 0)
        // A call with 0 reaches the block as 4 and a call with 1 as 3. Restarting through the
        // first scope gives 2.
        assertEquals(listOf(null to 4, null to 3, null to 2), calls)

        lambda update { arg: Any?, _: Composer, changed: Int -> calls += arg to changed }
        calls.clear()
        lambda("a", composer, 0)
        composer.scopes.last().block!!(composer, 0)
        // After the block is swapped for a one-argument one, "a" arrives with 16. The restart
        // reuses "a" and passes 17.
        assertEquals(listOf("a" to 16, "a" to 17), calls)
    }

    @Test
    fun trackedLambdaKeepsOneScopePerPlaceAndReleasesThemOnNewBlock() {
        val lambda = ComposableLambda(7, true)
        lambda update { _: Composer, _: Int -> }
        lambda(composer, 0)
        val first = composer.scopes[0]
        lambda(composer, 0)
        composer.spacer(null)
        lambda(composer, 0)
        // Three calls with a spacer between them leave three scopes, and the first one has bit 1
        // set.
        assertEquals(3, composer.scopes.size)
        assertEquals(1, first.flags and 1)
        lambda update { _: Composer, _: Int -> }
        // The scope replaced at the same place was dropped earlier; the two held ones are released.
        assertSame(first, composer.scopes.single())
    }
}
