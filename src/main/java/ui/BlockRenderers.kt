/*
 * Adapts compose-style calls, which pass a composer and change flags, to the node renderers, which
 * take a scope, node and modifier and read the composer themselves. Data nodes and controls get a
 * fresh vertical RenderScope. Containers and spacers keep the caller's scope, so its axis carries
 * through.
 */
package ui

import android.content.Context
import app.widget.Axis
import app.widget.RenderScope
import compose.ComposeHelpersKt
import layout.LayoutNodes
import nodes.NodeRenderers
import org.json.JSONObject
import t.u_2
import w0.p_2

/** Compose-form entry points of the node groups, and list item text. */
object BlockRenderers {
    @JvmStatic
    fun renderItemText(context: Context, data: JSONObject, text: String, modifier: p_2, composer: u_2, changed: Int, defaults: Int) =
        NodeViews.renderText(context, data, text, modifier, composer, changed, defaults)

    /** A data node (list, progress, gauge, chart) in compose form. */
    @JvmStatic
    fun renderContent(changed: Int, context: Context, data: JSONObject, composer: u_2, modifier: p_2) =
        NodeRenderers.RenderDataNode(RenderScope(context, "", Axis.Vertical), data, modifier)

    @JvmStatic
    fun renderContainer(scope: RenderScope, data: JSONObject, modifier: p_2, composer: u_2, changed: Int) =
        ComposeHelpersKt.RenderContainer(scope, data, modifier)

    @JvmStatic
    fun renderSpacer(scope: RenderScope, data: JSONObject, modifier: p_2, composer: u_2, changed: Int) =
        LayoutNodes.RenderSpacer(scope, data, modifier)
}
