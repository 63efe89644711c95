/*
 * Looks up every app widget id bound to each recorded provider, or to the project's own provider
 * when none are recorded, and updates them one after another.
 */
package util

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.WidgetUpdater
import widgetmeta.providers
import y0.WidgetRef

/** Updates every widget of the registered providers. */
suspend fun WidgetUpdater.updateAll(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    providers(context).flatMap { manager.getAppWidgetIds(it).asList() }.forEach { update(context, WidgetRef(it)) }
}
