/*
 * Writes a fallback label into the Glance state of the app widgets that belong to one state key.
 * The invoke call picks candidate widget ids, matches each one by its stored key, its exclusion or
 * its ownership, and may bind one unmapped widget to the key. It then updates each matched
 * widget's Glance state and logs how many matched and how many updates succeeded.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import widgetmeta.readAppKey
import widgetmeta.readStateKey
import widgetmeta.writeAppKey

internal class WidgetSyncCoroutine(
    private val context: Context,
    private val widgetIds: List<Int>,
    private val appWidgetManager: AppWidgetManager,
    private val componentName: ComponentName,
    private val stateKey: String,
    private val excludedIds: List<Int>,
    private val appKey: String,
    private val fallbackLabel: String,
) {
    // State key stored in the widget meta preferences for this widget id, null for negative ids
    private fun metaKey(id: Int): String? {
            return if (id >= 0) {
            context.getSharedPreferences(
                "__tauri_widget_meta__",
                Context.MODE_PRIVATE
            ).getString("widgetId:$id", null)
                } else null
    }

    suspend operator fun invoke(): Int {
                val widgetHost = GlanceAppWidgetManager(context)
                var idSuccess = 0
                // This checks the passed ids and every installed id of the component, so a widget
                // already bound outside widgetIds still blocks a new binding.
                val hasBoundId = widgetIds.any { metaKey(it) == stateKey } ||
                    appWidgetManager.getAppWidgetIds(componentName).any { metaKey(it) == stateKey }
                // An empty widgetIds list means every widget of the component is synced.
                val ids = if (widgetIds.isEmpty()) {
                    val items = appWidgetManager.getAppWidgetIds(componentName)
                    when (items.size) {
                        0 -> emptyList()
                        1 -> listOf(items[0])
                        else -> items.toList()
                    }
                } else {
                    widgetIds
                }
                var bound = false
                var boundMatched = 0
                ids.forEach { appWidgetId ->
                    val stored = readStateKey(context, appWidgetId)
                    val matchesStored = stored == stateKey
                    val isExcluded = appWidgetId in excludedIds
                    val owner = readAppKey(context, appWidgetId)
                    // A widget with a null or blank owner counts as owned by this app.
                    val isOwned = owner.isNullOrBlank() || owner == appKey

                    val matched = when {
                        matchesStored && isOwned -> true
                        // An owned excluded id matches even when its stored key is different or
                        // missing.
                        isExcluded && isOwned -> true
                        // Bind at most one unmapped widget, and only if no widget carries this state key yet
                        stored.isNullOrBlank() && !hasBoundId && !bound -> {
                            // This records stateKey and appKey for the widget, and bound is then
                            // set so no later id in this loop gets bound.
                            writeAppKey(context, appWidgetId, stateKey, appKey)
                            bound = true
                            true
                        }
                        else -> false
                    }

                    if (matched) {
                        // The count includes widgets with no Glance id and failed updates, so it
                        // can be larger than idSuccess.
                        boundMatched++
                        val glanceId = runCatching { widgetHost.getGlanceIdBy(appWidgetId) }.getOrNull()
                        // Only this widget is skipped; the loop goes on with the next id.
                        if (glanceId == null) return@forEach
                        // runCatching stops one failing update from ending the loop; a failure is
                        // logged and not counted.
                        val result = runCatching {
                            updateAppWidgetState(
                                context,
                                glanceId,
                                writeGlanceState(fallbackLabel)
                            )
                        }
                        if (result.isSuccess) idSuccess += 1
                        result.onFailure {
                            Log.e("WidgetBridgePlugin", "updateAppWidgetState by appWidgetId=$appWidgetId failed ${it.message}", it)
                        }
                    }
                }
                // The summary reports boundUnmapped as 1 or 0, since at most one widget is bound
                // per call.
                return Log.d(
                    "WidgetBridgePlugin",
                    "syncConfigToGlanceState done matched=$boundMatched boundUnmapped=${if (bound) 1 else 0} idSuccess=$idSuccess"
                )
    }
}
