// Stand-in for Glance's ActionCallback and its clickable (actionRunCallback): a tap on a node
// carrying RunCallbackModifier runs the callback with its parameters, as a launcher would.
package z0

import android.content.Context
import x0.ActionParams
import y0.WidgetRef

interface ActionCallback {
    suspend fun onAction(context: Context, ref: WidgetRef?, params: ActionParams)
}

class RunCallbackModifier(val callback: Class<out ActionCallback>, val params: ActionParams) : w0.p_2 {
    override fun toString() =
        "clickable(" + params.values.entries.filter { it.value != null && it.value != "" }.joinToString { "${it.key}=${it.value}" } + ")"
}
