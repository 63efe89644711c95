package util

import androidx.compose.runtime.RecomposeScopeImpl

fun changedFlag(bits: Int, slot: Int): Int = bits shl (slot * 3 + 1)

// A null receiver matches anything; otherwise the same scope or one at the same anchor in the composition.
fun RecomposeScopeImpl?.matchesScope(other: RecomposeScopeImpl): Boolean =
    this == null || this === other || (anchor != null && anchor == other.anchor)
