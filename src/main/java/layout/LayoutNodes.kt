package layout

import app.widget.Axis
import app.widget.RenderScope
import app.widget.SpacedColumn
import app.widget.util.WidgetUtils
import compose.ChecklistComposablesKt
import compose.ComposeHelpersKt
import org.json.JSONObject
import renderer.WidgetRenderer
import t.u_2
import w0.p_2
import widget.WidgetTheme

/** Padding helpers and the spacer and divider nodes. */
object LayoutNodes {
    @JvmStatic
    fun K(modifier: p_2, padding: Int): p_2 = V(padding.toFloat()).let { modifier.d(E0.q_2(it, it, it, it)) }

    @JvmStatic
    fun V(value: Float): J0.c_2 = J0.c_2(value)

    @JvmStatic
    fun RenderSpacer(scope: RenderScope, node: JSONObject, modifier: p_2) {
        val context = scope.context
        val composer = u_2.current()
        val size = WidgetUtils.optNumber(node, "size", -1.0).toFloat()
        if (WidgetUtils.getType(node) == "divider") {
            // A line of the node's colour (else a faint one for the background) and size (else 1), spaced above and below.
            val color = WidgetTheme.toColorProvider(context, node.opt("color"))
                ?: J0.h_2(H1.f_2.d(if (WidgetTheme.darkBackground.get() ?: WidgetTheme.isDarkMode(context)) 0x33FFFFFFL else 0x1F000000L))
            val line = SpacedColumn(WidgetUtils.optNumber(node, "spacing", 4.0).toFloat(), if (size > 0f) size else 1f, color)
            H1.f_2.e(WidgetRenderer.fillMaxWidth(modifier), 0, ComposeHelpersKt.composableLambda(composer, 1048813569, line), composer, 3072, 6)
            return
        }
        // A spacer of the node's size along the stack's axis, else one taking the free space.
        val length = if (size > 0f) V(size) else J0.d_2.a
        ChecklistComposablesKt.spacer(modifier.d(if (scope.axis == Axis.Horizontal) E0.w_2(length) else E0.o_2(length)), composer, 0)
    }
}
