/*
 * Runs a stored composable block inside a Compose restart group and keeps track of the recompose
 * scopes that called it. Both invoke paths follow the same order. They start a group keyed by key
 * and record the current scope when tracked. They merge a changedFlag bit into the caller's
 * changed bits, run block, and then give the ended group a restart lambda. update swaps block, and
 * for tracked instances it asks each recorded scope's owner to remove it.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import util.changedFlag
import util.matchesScope

class ComposableLambda internal constructor(private val key: Int, private val tracked: Boolean) :
    (Composer, Int) -> Any?, (Any?, Composer, Int) -> Any? {
    private var block: Any? = null

    /**
     * scope holds one recorded scope and scopes holds the others; only recordScope fills them, and
     * only when tracked.
     */
    private var scope: RecomposeScopeImpl? = null
    private var scopes: MutableList<RecomposeScopeImpl>? = null

    infix fun update(block: Any?) {
        if (this.block != block) {
            val oldBlock = this.block
            this.block = block
            // Only replacing an earlier block drops scopes; the first assignment from null keeps
            // them.
            if (oldBlock != null && tracked) {
                scope?.let { it.owner?.removeScope(null, it) }
                scope = null
                scopes?.forEach { it.owner?.removeScope(null, it) }
                scopes?.clear()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        recordScope(c)
        // Adds changedFlag(2, 0) when the Composer reports this instance changed, otherwise
        // changedFlag(1, 0).
        val dirty = changed or if (c.changed(this)) {
            changedFlag(2, 0)
        } else {
            changedFlag(1, 0)
        }
        return (block as (Composer, Int) -> Any?)(c, dirty).also {
            // A null result means there is no scope to restart; otherwise a restart calls this
            // instance again.
            c.endRestartGroup()?.updateScope(this as (Composer, Int) -> Unit)
        }
    }

    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? {
        return invokeWithParam(p1, p2, p3)
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeWithParam(arg: Any?, c: Composer, changed: Int): Any? {
        c.startRestartGroup(key)
        recordScope(c)
        val dirty = (if (c.changed(this)) changedFlag(2, 1) else changedFlag(1, 1)) or changed
        return (block as (Any?, Composer, Int) -> Any?)(arg, c, dirty).also {
            // The restart captures arg and ORs 1 into the original changed bits.
            c.endRestartGroup()?.updateScope { nc, _ -> invokeWithParam(arg, nc, changed or 1) }
        }
    }

    private fun recordScope(c: Composer) {
        // don't record scopes for non-tracked lambdas since they won't ever be removed
        if (tracked) {
            (c.recomposeScope as RecomposeScopeImpl?)?.let { newScope ->
                newScope.flags = newScope.flags or 1

                // a scope matching the single recorded one replaces it
                if (scope.matchesScope(newScope)) {
                    scope = newScope
                    return
                }

                val scopesList = scopes
                if (scopesList == null) {
                    scopes = mutableListOf(newScope)
                } else {
                    // A linear search replaces a matching entry, so each matching scope occupies
                    // one slot.
                    var indexInArray = -1

                    loop@ for (i in 0 until scopesList.size) {
                        if (scopesList[i].matchesScope(newScope)) {
                            indexInArray = i
                            break@loop
                        }
                    }

                    if (indexInArray >= 0) {
                        // replace the old scope with the new one
                        scopesList[indexInArray] = newScope
                    } else {
                        // no matching scope found, so add it
                        scopesList.add(newScope)
                    }
                }
            }
        }
    }
}
