// Stand-in for Glance's GlanceId of an app widget: the app-widget id it stands for.
package y0

data class WidgetRef(val widgetId: Int)
