package nodes

import D2.g_2
import D2.i_2
import android.content.Context
import app.widget.RenderScope
import org.json.JSONObject
import w0.p_2

/** Text and data node renderers, the fallback for unknown types, and coroutine-context joining. */
object NodeRenderers {
    @JvmStatic
    fun J(element: g_2, context: i_2): i_2 {
        TODO("A")
    }

    @JvmStatic
    fun RenderText(scope: RenderScope, node: JSONObject, modifier: p_2) {
        TODO("C1")
    }

    @JvmStatic
    fun RenderDataNode(scope: RenderScope, node: JSONObject, modifier: p_2) {
        TODO("C2")
    }

    @JvmStatic
    fun RenderUnknownType(context: Context, node: JSONObject, type: String, modifier: p_2) {
        TODO("C1")
    }
}
