package widgetmeta

import android.content.ComponentName
import android.content.Context
import git.s00d.widgets.WidgetProvider

private fun meta(context: Context) = context.getSharedPreferences("__tauri_widget_meta__", Context.MODE_PRIVATE)

/** The config's widgetId that this app widget shows. */
fun readStateKey(context: Context, id: Int): String? = meta(context).getString("widgetId:$id", null)

/** The group that owns this app widget. */
fun readAppKey(context: Context, id: Int): String? = meta(context).getString("group:$id", null)

fun writeAppKey(context: Context, id: Int, stateKey: String, appKey: String) {
    meta(context).edit().putString("widgetId:$id", stateKey).putString("group:$id", appKey).apply()
}

/** Records the provider class names that reloads and syncs enumerate. */
fun registerProviders(context: Context, names: Collection<String>) {
    meta(context).edit().putStringSet("providers", names.toSet()).apply()
}

/** The recorded providers, or the project's own provider when none are recorded. */
fun providers(context: Context): List<ComponentName> =
    meta(context).getStringSet("providers", null).orEmpty().ifEmpty { setOf(WidgetProvider::class.java.name) }
        .map { ComponentName.createRelative(context.packageName, it) }
