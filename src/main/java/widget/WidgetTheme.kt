package widget

import android.content.Context
import android.content.res.Configuration
import app.widget.HexFormatter
import java.security.MessageDigest
import org.json.JSONObject

/** JSON, colour and theme helpers shared by every renderer. */
object WidgetTheme {
    /** Whether the widget's own background is dark, set while a root renders (null: unknown). */
    @JvmField
    val darkBackground = ThreadLocal<Boolean?>()

    @JvmStatic
    fun optString(obj: JSONObject, key: String, default: String): String =
        if (obj.isNull(key)) default else obj.optString(key, default)

    @JvmStatic
    fun parseColor(context: Context, text: String): C.a_2? {
        val value = text.trim()
        val argb: Long = when {
            // The theme's own background: white in light mode, black in dark mode.
            value.equals("systemBackground", true) || value.equals("adaptive", true) ->
                if (isDarkMode(context)) 0xFF000000L else 0xFFFFFFFFL
            value.startsWith("#") -> {
                val hex = value.substring(1)
                when (hex.length) {
                    3 -> hex.map { "$it$it" }.joinToString("").toLongOrNull(16)?.or(0xFF000000L)
                    6 -> hex.toLongOrNull(16)?.or(0xFF000000L)
                    8 -> hex.toLongOrNull(16)
                    else -> null
                } ?: return null
            }
            value.startsWith("rgb", true) -> {
                // rgb(r, g, b) or rgba(r, g, b, a) with channels 0..255 and alpha 0..1.
                val parts = value.substringAfter('(', "").substringBefore(')').split(',')
                    .map { it.trim().toDoubleOrNull() ?: return null }
                if (parts.size !in 3..4) return null
                val alpha = if (parts.size == 4) Math.round(parts[3].coerceIn(0.0, 1.0) * 255) else 255L
                parts.take(3).fold(alpha) { acc, channel -> (acc shl 8) or channel.toLong().coerceIn(0L, 255L) }
            }
            else -> return null
        }
        return C.a_2(H1.f_2.d(argb))
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun configHash(json: String?): String =
        MessageDigest.getInstance("SHA-256").digest((json ?: "").toByteArray())
            .joinToString("") { HexFormatter.INSTANCE(it) as String }

    @JvmStatic
    fun backgroundColor(context: Context, value: Any?): J0.h_2? = toColorProvider(context, value)

    @JvmStatic
    fun toColorProvider(context: Context, value: Any?): J0.h_2? {
        // {light, dark} picks the current mode's colour, falling back to the other one.
        val text = when (value) {
            is String -> value
            is JSONObject -> if (isDarkMode(context)) {
                optString(value, "dark", optString(value, "light", ""))
            } else {
                optString(value, "light", optString(value, "dark", ""))
            }
            else -> return null
        }
        return parseColor(context, text)?.let { J0.h_2(it.a) }
    }

    @JvmStatic
    fun resolveColor(provider: J0.h_2?, context: Context, fallback: Int): Int =
        if (provider != null) H1.f_2.e0(provider.a) else fallback
}
