package app.widget.util

import app.widget.RenderScope
import org.json.JSONObject
import w0.p_2

/** Node helpers and the graphics nodes (image, shape, canvas). */
object WidgetUtils {
    @JvmStatic
    fun getType(node: JSONObject): String = node.optString("type", "")

    @JvmStatic
    fun e0(value: Long): Int = H1.f_2.e0(value)

    @JvmStatic
    fun optNumber(node: JSONObject, key: String, default: Double): Double {
        TODO("C1")
    }

    @JvmStatic
    fun RenderGraphic(scope: RenderScope, node: JSONObject, modifier: p_2) {
        TODO("C2")
    }
}
