package compose

import android.content.Context
import app.widget.ChecklistRow
import app.widget.RenderScope
import app.widget.SafeNames
import app.widget.util.WidgetUtils
import org.json.JSONObject
import t.u_2
import ui.NodeViews
import w0.p_2
import widget.WidgetTheme
import java.io.File

/** Controls (button, link, toggle), the spacer and the render-report store. */
object ChecklistComposablesKt {
    @JvmStatic
    fun RenderControl(scope: RenderScope, node: JSONObject, modifier: p_2) {
        val composer = u_2.current()
        val label = NodeViews.nodeText(node)
        val clickable = w1.V_2.actionModifier(
            modifier, WidgetTheme.optString(node, "action", ""),
            WidgetTheme.optString(node, "payload", ""), WidgetTheme.optString(node, "url", "")
        )
        if (WidgetUtils.getType(node) == "toggle") {
            // Either key counts as on, as for list items.
            val on = node.optBoolean("checked", false) || node.optBoolean("isOn", false)
            val color = WidgetTheme.toColorProvider(scope.context, node.opt("color") ?: "#007AFF")
            val valueColor = if (on) color else J0.h_2(H1.f_2.d(4288256409L))
            NodeViews.row(clickable, 0, w1.h0_2.q(composer, 1952540519, ChecklistRow(label, on, color, if (on) "On" else "Off", valueColor)), composer, 3072, 6)
        } else {
            NodeViews.renderText(scope.context, node, label, clickable, composer, 0, 0)
        }
    }

    @JvmStatic
    fun spacer(modifier: p_2, composer: u_2, changed: Int) {
        w1.V_2.g(modifier, composer, changed)
    }

    /** A DataStore file of this app: files/datastore/<name>. */
    @JvmStatic
    fun r(context: Context, name: String): File = File(context.applicationContext.filesDir, "datastore/$name")

    /** Keeps the latest render report of a widget in its group's preferences, where the app reads it. */
    @JvmStatic
    fun recordRenderReport(context: Context, payload: JSONObject) {
        context.getSharedPreferences(SafeNames.sanitizeSegment(payload.optString("group"), context.packageName), Context.MODE_PRIVATE)
            .edit().putString("render_report:" + payload.optString("widgetId", "default"), payload.toString()).apply()
    }
}
