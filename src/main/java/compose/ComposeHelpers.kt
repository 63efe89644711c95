package compose

import E0.c_2
import E0.i_2
import E0.t_2
import app.compose.ComposableLambda
import app.widget.RenderScope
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
        TODO("C1")
    }

    @JvmStatic
    fun c(modifier: p_2, alignment: c_2?, content: ComposableLambda) {
        box(modifier, alignment, content, u_2.current(), 0, 0)
    }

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

    @JvmStatic
    fun renderColumnChildren(column: i_2, scope: RenderScope, children: JSONArray?, spacing: Int, flag: Boolean, composer: u_2, changed: Int) {
        TODO("C1")
    }

    @JvmStatic
    fun renderRowChildren(row: t_2, scope: RenderScope, children: JSONArray?, spacing: Int, composer: u_2, changed: Int) {
        TODO("C1")
    }
}
