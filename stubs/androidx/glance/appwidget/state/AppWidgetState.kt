// Stand-in for Glance's updateAppWidgetState: runs a state block on the widget's stored state.
package androidx.glance.appwidget.state

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import y0.WidgetRef

suspend fun updateAppWidgetState(context: Context, glanceId: WidgetRef, updateState: (Any?, Any?) -> Any?) {
    val state = GlanceAppWidgetManager.loadState(context, glanceId.widgetId)
    updateState(state, null)
    GlanceAppWidgetManager.saveState(context, glanceId.widgetId, state)
}
