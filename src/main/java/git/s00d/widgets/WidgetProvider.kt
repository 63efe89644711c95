/*
 * Redraws widgets when the system asks for an update.
 */
package git.s00d.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.widget.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import renderer.WidgetRenderer
import y0.WidgetRef

/** The app-widget provider: every update renders the given widgets from their stored configs. */
class WidgetProvider : AppWidgetProvider() {
    /**
     * The work goes through WidgetRenderer.launchAsync on the unconfined dispatcher, and inside it
     * runBlocking updates the given ids one after another.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetRenderer.launchAsync(this, Dispatchers.Unconfined, { _, _ ->
            runBlocking { appWidgetIds.forEach { WidgetUpdater().update(context, WidgetRef(it)) } }
        })
    }
}
