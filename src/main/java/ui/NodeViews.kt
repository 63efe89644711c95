package ui

import android.content.Context
import app.compose.ComposableLambda
import org.json.JSONObject
import t.u_2
import w0.p_2

/** Row, styled text, and single elements in compose form. */
object NodeViews {
    @JvmStatic
    fun row(modifier: p_2, alignment: Int, content: ComposableLambda, composer: u_2, changed: Int, defaults: Int) {
        composer.row(modifier, content)
    }

    @JvmStatic
    fun renderText(context: Context, node: JSONObject, text: String?, modifier: p_2?, composer: u_2, changed: Int, defaults: Int) {
        TODO("C1")
    }

    @JvmStatic
    fun renderElement(changed: Int, context: Context, node: JSONObject, composer: u_2, modifier: p_2) {
        TODO("C2")
    }
}
