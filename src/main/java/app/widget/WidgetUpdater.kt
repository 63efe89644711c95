/*
 * Reads a widget's config from its group's preferences under "config:<widgetId>" and hands it to
 * the Glance host's compose call. Along with it go a size class, a non-negative config hash and
 * the current time. writeGlanceState builds a state writer for a JSON string.
 */
package app.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import w1.groupFor
import w1.widgetIdFor
import y0.WidgetRef

class WidgetUpdater {
    /** Composes the widget from its group's stored config (the state copy wins inside StoredWidgetRoot). */
    suspend fun update(context: Context, ref: WidgetRef?) {
        if (ref == null) return
        val host = GlanceAppWidgetManager(context)
        val group = groupFor(context, ref.widgetId)
        val widgetId = widgetIdFor(context, ref.widgetId)
        val config = context.getSharedPreferences(group, Context.MODE_PRIVATE).getString("config:$widgetId", null)
        val size = host.getAppWidgetSize(ref).a
        // Large needs both E.b_2 measures to be at least 250, and medium only the b one; b = 300
        // with a = 200 gives "medium".
        val sizeToken = when {
            E.b_2.b(size) >= 250f && E.b_2.a(size) >= 250f -> "large"
            E.b_2.b(size) >= 250f -> "medium"
            else -> "small"
        }
        // The mask clears the sign bit, so the hash is never negative; a null config hashes as the
        // empty string.
        val configHash = config.orEmpty().hashCode() and Int.MAX_VALUE
        host.compose(ref, WidgetUpdateContinuation(context, config, sizeToken, configHash, group, widgetId, System.currentTimeMillis()))
    }
}

fun writeGlanceState(json: String) = WidgetStateWriter(json, null)
