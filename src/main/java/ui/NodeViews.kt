package ui

import android.content.Context
import app.compose.ComposableLambda
import app.widget.Axis
import app.widget.RenderScope
import app.widget.util.WidgetUtils
import compose.ChecklistComposablesKt
import org.json.JSONObject
import t.u_2
import w0.p_2
import widget.WidgetTheme

/** Row, styled text, and single elements in compose form. */
object NodeViews {
    @JvmStatic
    fun row(modifier: p_2, alignment: Int, content: ComposableLambda, composer: u_2, changed: Int, defaults: Int) {
        composer.row(modifier, content)
    }

    @JvmStatic
    fun renderText(context: Context, node: JSONObject, text: String?, modifier: p_2?, composer: u_2, changed: Int, defaults: Int) {
        val size = WidgetUtils.optNumber(node, "size", -1.0).toFloat()
        val weight = if (WidgetTheme.optString(node, "weight", "") == "bold") 700 else node.optInt("weight", 0)
        val style = I0.h_2(textColor(context, node), if (size > 0f) E.c_2.sp(size) else null, if (weight > 0) I0.b_2(weight) else null, null, 0)
        I1.o_2.b(text ?: nodeText(node), modifier, style, 0, composer, 0, 0)
    }

    /** The node's text, or its content when it has none. */
    internal fun nodeText(node: JSONObject): String =
        WidgetTheme.optString(node, "text", WidgetTheme.optString(node, "content", ""))

    /** The node's colour, else white on a dark widget background (or in dark mode) and black otherwise. */
    internal fun textColor(context: Context, node: JSONObject): J0.h_2 =
        WidgetTheme.toColorProvider(context, node.opt("color"))
            ?: J0.h_2(H1.f_2.d(if (WidgetTheme.darkBackground.get() ?: WidgetTheme.isDarkMode(context)) 0xFFFFFFFFL else 0xFF000000L))

    /** A control (button, link, toggle) in compose form. */
    @JvmStatic
    fun renderElement(changed: Int, context: Context, node: JSONObject, composer: u_2, modifier: p_2) =
        ChecklistComposablesKt.RenderControl(RenderScope(context, "", Axis.Vertical), node, modifier)
}
