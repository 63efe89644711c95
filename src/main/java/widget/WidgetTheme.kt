package widget

import android.content.Context
import org.json.JSONObject

/** JSON, colour and theme helpers shared by every renderer. */
object WidgetTheme {
    /** Whether the widget's own background is dark, set while a root renders (null: unknown). */
    @JvmField
    val darkBackground = ThreadLocal<Boolean?>()

    @JvmStatic
    fun optString(obj: JSONObject, key: String, default: String): String {
        TODO("C1")
    }

    @JvmStatic
    fun parseColor(context: Context, text: String): C.a_2? {
        TODO("C1")
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean {
        TODO("C1")
    }

    @JvmStatic
    fun configHash(json: String?): String {
        TODO("C1")
    }

    @JvmStatic
    fun backgroundColor(context: Context, value: Any?): J0.h_2? {
        TODO("C1")
    }

    @JvmStatic
    fun toColorProvider(context: Context, value: Any?): J0.h_2? {
        TODO("C1")
    }

    @JvmStatic
    fun resolveColor(provider: J0.h_2?, context: Context, fallback: Int): Int {
        TODO("C1")
    }
}
