package compose

import android.content.Context
import app.widget.RenderScope
import org.json.JSONObject
import t.u_2
import w0.p_2
import java.io.File

/** Controls (button, link, toggle), the spacer and the render-report store. */
object ChecklistComposablesKt {
    @JvmStatic
    fun RenderControl(scope: RenderScope, node: JSONObject, modifier: p_2) {
        TODO("C2")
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
        TODO("D")
    }
}
