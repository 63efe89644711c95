package layout

import app.widget.RenderScope
import org.json.JSONObject
import w0.p_2

/** Padding helpers and the spacer and divider nodes. */
object LayoutNodes {
    @JvmStatic
    fun K(modifier: p_2, padding: Int): p_2 = V(padding.toFloat()).let { modifier.d(E0.q_2(it, it, it, it)) }

    @JvmStatic
    fun V(value: Float): J0.c_2 = J0.c_2(value)

    @JvmStatic
    fun RenderSpacer(scope: RenderScope, node: JSONObject, modifier: p_2) {
        TODO("C1")
    }
}
