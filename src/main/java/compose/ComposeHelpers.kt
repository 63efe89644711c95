/*
 * Turns container nodes into Glance layouts. An hstack becomes a Row, a vstack or grid a Column,
 * and a zstack or any other type a Box. Each branch gives its children a RenderScope with the
 * matching axis, which RenderSpacer reads to choose the spacer direction. Row and column children
 * go through renderChildren, which renders each one through WidgetRenderer.renderNode, with a
 * spacer between neighbours when spacing is positive.
 */
package compose

import E0.c_2
import E0.i_2
import E0.t_2
import app.compose.ComposableLambda
import app.widget.Axis
import app.widget.ChildListContent
import app.widget.ChildrenColumn
import app.widget.GridColumnContent
import app.widget.RenderScope
import app.widget.util.WidgetUtils
import renderer.WidgetRenderer
import ui.NodeViews
import org.json.JSONArray
import org.json.JSONObject
import t.u_2
import w0.p_2

/**
 * Box, Row and Column building blocks and the container nodes (hstack, vstack, zstack, container,
 * grid) built from them.
 */
object ComposeHelpersKt {
    @JvmStatic
    fun RenderContainer(scope: RenderScope, node: JSONObject, modifier: p_2) {
        val composer = u_2.current()
        val children = node.optJSONArray("children")
        val spacing = node.optInt("spacing", 0)
        when (val type = WidgetUtils.getType(node)) {
            "hstack" -> {
                val rowScope = RenderScope.withAxis(scope, Axis.Horizontal)
                NodeViews.row(modifier, 0, composableLambda(composer, 1730431401, { row: Any?, c: Any?, _: Any? ->
                    renderRowChildren(row as t_2, rowScope, children, spacing, c as u_2, 0)
                }), composer, 3072, 6)
            }
            "vstack" -> H1.f_2.e(modifier, 0, composableLambda(composer, 1730431402,
                ChildrenColumn(RenderScope.withAxis(scope, Axis.Vertical), node, spacing, spacing <= 0)), composer, 3072, 6)
            "grid" -> H1.f_2.e(modifier, 0, composableLambda(composer, 1730431403,
                GridColumnContent(node.optInt("columns", 2), children ?: JSONArray(), spacing, spacing, scope)), composer, 3072, 6)
            // zstack and container: children drawn over each other, a zstack's centred.
            else -> box(modifier, if (type == "zstack") c_2.g else null, composableLambda(composer, 1730431404,
                ChildListContent(node, RenderScope.withAxis(scope, Axis.Overlay))), composer, 384, 0)
        }
    }

    @JvmStatic
    fun c(modifier: p_2, alignment: c_2?, content: ComposableLambda) {
        box(modifier, alignment, content, u_2.current(), 0, 0)
    }

    /**
     * This overload takes a plain block: the composer's content lambda ignores both of its
     * arguments and just runs the block.
     */
    @JvmStatic
    fun c(modifier: p_2, content: () -> Unit) {
        u_2.current().box(modifier, null) { _: Any?, _: Any? -> content() }
    }

    @JvmStatic
    fun box(modifier: p_2, alignment: c_2?, content: ComposableLambda, composer: u_2, changed: Int, defaults: Int) {
        composer.box(modifier, alignment, content)
    }

    @JvmStatic
    fun composableLambda(composer: u_2, key: Int, block: Any): ComposableLambda = w1.h0_2.q(composer, key, block)

    /**
     * The gap is a fixed-height modifier of spacing units, added only when flag is true and
     * spacing is positive; otherwise children sit flush.
     */
    @JvmStatic
    fun renderColumnChildren(column: i_2, scope: RenderScope, children: JSONArray?, spacing: Int, flag: Boolean, composer: u_2, changed: Int) {
        renderChildren(scope, children, composer, if (flag && spacing > 0) WidgetRenderer.height(w0.n_2.a, spacing.toFloat()) else null)
    }

    /**
     * Same as the column case, but the gap is a width and no flag is checked.
     */
    @JvmStatic
    fun renderRowChildren(row: t_2, scope: RenderScope, children: JSONArray?, spacing: Int, composer: u_2, changed: Int) {
        renderChildren(scope, children, composer, if (spacing > 0) WidgetRenderer.width(w0.n_2.a, spacing.toFloat()) else null)
    }

    /** Renders the object entries of children, with a spacer of the gap modifier (if any) between two of them. */
    private fun renderChildren(scope: RenderScope, children: JSONArray?, composer: u_2, gap: p_2?) {
        // first tracks whether an object child has been rendered yet, so non-object entries get no
        // spacer and do not count: [a, 5, b] with a gap gives a, spacer, b.
        var first = true
        // A null array counts as empty, so the !! below never sees null.
        for (index in 0 until (children?.length() ?: 0)) {
            val child = children!!.optJSONObject(index) ?: continue
            if (!first && gap != null) ChecklistComposablesKt.spacer(gap, composer, 0)
            WidgetRenderer.renderNode(scope, child, w0.n_2.a, composer, 0)
            first = false
        }
    }
}
