package w1

import android.content.Context
import app.widget.SafeNames
import widgetmeta.readAppKey
import widgetmeta.readStateKey

/** The preferences name of the group owning this app widget; the package's own group when none is recorded. */
fun groupFor(context: Context, appWidgetId: Int): String =
    SafeNames.sanitizeSegment(readAppKey(context, appWidgetId).orEmpty(), context.packageName)

fun widgetIdFor(context: Context, appWidgetId: Int): String =
    readStateKey(context, appWidgetId)?.takeIf { it.isNotBlank() } ?: "default"
