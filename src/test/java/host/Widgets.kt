/*
 * Shared test helpers. They bind a widget to this app's provider with a size and an optional group
 * mapping, open a group's preferences, and run the updater for one widget and return its last
 * rendered tree as text. They also build a text node's JSON and compose a small layout without
 * placing a widget.
 */
package host

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.widget.WidgetUpdater
import kotlinx.coroutines.runBlocking
import renderer.WidgetRenderer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widgetmeta.writeAppKey
import y0.WidgetRef

val ctx: Context get() = RuntimeEnvironment.getApplication()

val provider: ComponentName get() = ComponentName(ctx, git.s00d.widgets.WidgetProvider::class.java)

/** Places app widget id of this app's provider with a size in dp, optionally mapped to a widgetId of a group. */
fun place(id: Int, width: Int = 110, height: Int = 110, group: String? = null, widgetId: String = "main") {
    val manager = AppWidgetManager.getInstance(ctx)
    // This binds the widget directly, without sending any update broadcast.
    shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = host.provider })
    manager.updateAppWidgetOptions(id, Bundle().apply {
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
    })
    // Without a group, the widget stays unmapped and later resolves to the package's own group.
    if (group != null) writeAppKey(ctx, id, widgetId, group)
}

fun prefs(group: String) = ctx.getSharedPreferences(group, Context.MODE_PRIVATE)

fun render(id: Int): String {
    runBlocking { WidgetUpdater().update(ctx, WidgetRef(id)) }
    // Gives "null" when the widget has no rendered tree.
    return GlanceAppWidgetManager.lastTrees[id].toString()
}

fun text(value: String) = """{"type":"text","text":"$value"}"""

/** The tree of a small layout rendered without a placed widget. */
fun renderLayout(layout: String, then: (t.u_2) -> Unit = {}): String =
    t.u_2.compose(mapOf<Any, Any>(w0.j.c to o0.b_2()), { c: Any?, _: Any? ->
        WidgetRenderer.renderWidgetRoot(ctx, """{"small":$layout}""", "small", "prefs", null, -1, "", null, 0L, c as t.u_2, 0)
        then(c)
    }).toString()
