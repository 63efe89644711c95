// Stand-in for the Compose runtime names that app.compose.ComposableLambda uses: the Composer,
// its restart groups and recompose scopes, and the @Composable marker.
package androidx.compose.runtime

annotation class Composable

interface Composer {
    fun startRestartGroup(key: Int): Composer
    fun changed(value: Any?): Boolean
    fun endRestartGroup(): ScopeUpdateScope?
    val recomposeScope: RecomposeScopeImpl?
}

fun interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

fun interface RecomposeScopeOwner {
    fun removeScope(reason: Any?, scope: RecomposeScopeImpl)
}

/** A restart group's scope: where it stands in a composition (anchor) and how it reruns (block). */
class RecomposeScopeImpl(var owner: RecomposeScopeOwner?, val anchor: Any?) : ScopeUpdateScope {
    var flags: Int = 0
    var block: ((Composer, Int) -> Unit)? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        this.block = block
    }
}
