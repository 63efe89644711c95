// Stand-in for Glance's GlanceAppWidgetManager and the host around it: ids of bound widgets, each
// widget's size and state (kept in preferences), composing a widget into a recorded tree (the last
// tree of each widget is kept), and a launcher's tap on a recorded clickable.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import y0.WidgetRef
import z0.RunCallbackModifier

class GlanceAppWidgetManager(private val context: Context) {
    /** The id of an app widget bound to a provider of this app; any other id is refused. */
    fun getGlanceIdBy(appWidgetId: Int): WidgetRef {
        val info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)
        require(info != null && info.provider.packageName == context.packageName) { "Invalid AppWidget ID: $appWidgetId" }
        return WidgetRef(appWidgetId)
    }

    /** The widget's size in dp, from the options the launcher gave it. */
    fun getAppWidgetSize(ref: WidgetRef): E.b_2 {
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(ref.widgetId)
        return E.b_2(E.b_2.pack(
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat(),
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat()))
    }

    /** Composes content under the widget's state and size; the tree is kept as the widget's last. */
    fun compose(ref: WidgetRef, content: Function2<*, *, *>): t.u_2.Node {
        val locals = mapOf<Any, Any>(w0.j.a to getAppWidgetSize(ref), w0.j.c to loadState(context, ref.widgetId))
        val root = t.u_2.compose(locals, content)
        lastTrees[ref.widgetId] = root
        return root
    }

    companion object {
        @JvmField
        val lastTrees = LinkedHashMap<Int, t.u_2.Node>()

        internal fun loadState(context: Context, appWidgetId: Int): o0.b_2 {
            val state = o0.b_2()
            context.getSharedPreferences("glance_state_$appWidgetId", Context.MODE_PRIVATE).all.forEach { (k, v) -> state.values[k] = v }
            return state
        }

        internal fun saveState(context: Context, appWidgetId: Int, state: o0.b_2) {
            val editor = context.getSharedPreferences("glance_state_$appWidgetId", Context.MODE_PRIVATE).edit().clear()
            state.values.forEach { (k, v) -> editor.putString(k, v?.toString()) }
            editor.apply()
        }

        /** Taps the innermost clickable of the widget's last tree that shows text; false if none does. */
        @JvmStatic
        fun tap(context: Context, appWidgetId: Int, text: String): Boolean {
            val node = lastTrees[appWidgetId]?.let { find(it, text) } ?: return false
            val click = node.modifier.elements().filterIsInstance<RunCallbackModifier>().first()
            runBlocking {
                click.callback.getDeclaredConstructor().newInstance().onAction(context, WidgetRef(appWidgetId), click.params)
            }
            return true
        }

        private fun find(node: t.u_2.Node, text: String): t.u_2.Node? =
            node.children.firstNotNullOfOrNull { find(it, text) }
                ?: node.takeIf { it.shows(text) && it.modifier.elements().any { e -> e is RunCallbackModifier } }
    }
}
