package widget

import app.widget.WidgetDispatchers

/** The node types rendered and skipped during the current root render, per thread. */
@Suppress("UNCHECKED_CAST")
object WidgetDiagnostics {
    @JvmField
    val rendered = WidgetDispatchers.defaultDispatcher as ThreadLocal<MutableList<String>>

    @JvmField
    val skipped = WidgetDispatchers.mainDispatcher as ThreadLocal<MutableList<Pair<String, String>>>
}
