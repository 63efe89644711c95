/*
 * Draws the text-like and data nodes. RenderText turns a text, timer or date node into a string,
 * then shows it as a labelled row or aligned inside a Box. RenderDataNode draws lists as checklist
 * columns, and draws charts, progress bars and gauges into bitmaps shown as images. Both renderers
 * read their composer from u_2.current, and colours default to #007AFF.
 */
package nodes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import app.widget.Base64BitmapCache
import app.widget.ChecklistItemsContent
import app.widget.ChecklistRow
import kotlin.math.roundToInt
import org.json.JSONArray
import android.text.format.DateFormat
import app.widget.AlignedTextContent
import app.widget.LabeledRow
import app.widget.RenderScope
import app.widget.util.WidgetUtils
import compose.ComposeHelpersKt
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import t.u_2
import ui.NodeViews
import w0.p_2
import widget.WidgetTheme

/** Text and data node renderers, and the fallback for unknown types. */
object NodeRenderers {
    @JvmStatic
    fun RenderText(scope: RenderScope, node: JSONObject, modifier: p_2) {
        val context = scope.context
        val composer = u_2.current()
        val type = WidgetUtils.getType(node)
        val now = System.currentTimeMillis()
        // A timer shows the time left to (or since) its date, a date node the date's time of day.
        val date = WidgetUtils.optNumber(node, "date", now.toDouble()).toLong()
        // The absolute difference is used, so a date 90 seconds ahead or behind both show "1:30";
        // a missing date equals now and shows "0:00".
        val seconds = Math.abs(date - now) / 1000
        val text = when (type) {
            "timer" -> if (seconds >= 3600) {
                // Hours are unpadded: 3725 seconds gives 1, 3725/60%60 = 2 and 3725%60 = 5, so
                // "1:02:05".
                String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            } else {
                // Under an hour, 125 seconds gives "2:05".
                String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
            }
            "date" -> DateFormat.getTimeFormat(context).format(Date(date))
            else -> NodeViews.nodeText(node)
        }
        val label = WidgetTheme.optString(node, "label", "")
        // A text node ignores its label; any other type with a non-empty label becomes a
        // label-and-value row.
        if (type != "text" && label.isNotEmpty()) {
            NodeViews.row(modifier, 0, ComposeHelpersKt.composableLambda(composer, -1391862911,
                LabeledRow(label, NodeViews.textColor(context, node), context, node, text)), composer, 3072, 6)
            return
        }
        val alignment = when (WidgetTheme.optString(node, "textAlignment", "")) {
            "center" -> E0.c_2.g
            "trailing" -> E0.c_2("CenterEnd")
            else -> E0.c_2("CenterStart")
        }
        ComposeHelpersKt.c(modifier, null, ComposeHelpersKt.composableLambda(composer, -1391862912,
            AlignedTextContent(node, alignment, context, node, text)))
    }

    @JvmStatic
    fun RenderDataNode(scope: RenderScope, node: JSONObject, modifier: p_2) {
        val context = scope.context
        val composer = u_2.current()
        val color = node.opt("color") ?: "#007AFF"
        when (WidgetUtils.getType(node)) {
            "list" -> {
                val array = node.optJSONArray("items") ?: JSONArray()
                // Non-object entries are dropped before counting, so they neither show nor add to
                // the hidden count.
                val items = (0 until array.length()).mapNotNull { array.optJSONObject(it) }
                // Items past "limit" are counted in the "+N more" line; a negative limit is no limit.
                val limit = WidgetUtils.optNumber(node, "limit", -1.0).toInt()
                // A limit of 3 over 5 items shows 3 and passes 2 as the hidden count.
                val shown = if (limit < 0) items else items.take(limit)
                // Plain items are indented when the list holds toggles, so the texts line up.
                val indented = items.any { it.has("checked") || it.has("isOn") }
                val spacing = WidgetUtils.optNumber(node, "spacing", 4.0).toInt()
                val content = ChecklistItemsContent(arrayListOf(shown), items.size - shown.size, spacing, context, indented, node)
                H1.f_2.e(modifier, 0, w1.h0_2.q(composer, 1818850164, content), composer, 3072, 6)
            }
            "chart" -> {
                // One bar per value of "values", scaled to the largest, coloured from "colors" in turn, else "color".
                val values = node.optJSONArray("values") ?: JSONArray()
                // An empty colors array counts as absent, which also keeps i % colors.length()
                // from dividing by zero.
                val colors = node.optJSONArray("colors")?.takeIf { it.length() > 0 }
                val bitmap = WidgetUtils.newBitmap(node, 200, 80)
                val canvas = Canvas(bitmap)
                // The largest value reaches the top: with values [2, 4] on an 80-high bitmap, bar
                // 0 starts at 40 and bar 1 at 0.
                val max = (0 until values.length()).maxOfOrNull { values.optDouble(it, 0.0) } ?: 1.0
                // Bars share the width equally, and the 1-pixel trims in drawRect leave a 2-pixel
                // gap between neighbours.
                val barWidth = bitmap.width.toFloat() / values.length()
                for (i in 0 until values.length()) {
                    val paint = Base64BitmapCache.createFillPaint(context, colors?.opt(i % colors.length()) ?: color)
                    val top = (bitmap.height * (1 - values.optDouble(i, 0.0) / max)).toFloat()
                    canvas.drawRect(i * barWidth + 1, top, (i + 1) * barWidth - 1, bitmap.height.toFloat(), paint)
                }
                composer.image(bitmap, node.optString("text", null), modifier)
            }
            else -> {
                // progress (a bar) and gauge (an arc): value over total, clamped to 0..1, titled by "text".
                val gauge = WidgetUtils.getType(node) == "gauge"
                // A value of 30 over a total of 120 gives 0.25; 150 over 100 clamps to a full bar.
                val fraction = (WidgetUtils.optNumber(node, "value", 0.0) / WidgetUtils.optNumber(node, "total", 1.0))
                    .coerceIn(0.0, 1.0).toFloat()
                // The gauge is a 96-pixel square and the bar a 200 by 8 strip; neither reads
                // "frame" or "size".
                val bitmap = if (gauge) Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888) else Bitmap.createBitmap(200, 8, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val track = Base64BitmapCache.createStrokePaint(context, "#33888888", 8f, null)!!
                val bar = Base64BitmapCache.createStrokePaint(context, color, 8f, null)!!
                if (gauge) {
                    val oval = RectF(4f, 4f, 92f, 92f)
                    // The arc starts at 135 degrees and sweeps 270 clockwise, leaving the gap at
                    // the bottom; the bar covers 270 times the fraction, so 0.5 gives 135.
                    canvas.drawArc(oval, 135f, 270f, false, track)
                    canvas.drawArc(oval, 135f, 270f * fraction, false, bar)
                } else {
                    // The line sits at y 4, the middle of the 8-high strip, so the 8-wide stroke
                    // fills its height.
                    canvas.drawLine(0f, 4f, 200f, 4f, track)
                    canvas.drawLine(0f, 4f, 200f * fraction, 4f, bar)
                }
                val accent = WidgetTheme.toColorProvider(context, color)
                val title = WidgetTheme.optString(node, "text", "")
                // The percentage is rounded: 0.256 gives "26%".
                val row = ChecklistRow(title, false, accent, "${(fraction * 100).roundToInt()}%", accent)
                H1.f_2.e(modifier, 0, w1.h0_2.q(composer, 1886548845, { _: Any?, _: Any?, _: Any? ->
                    NodeViews.row(w0.n_2.a, 0, w1.h0_2.q(composer, 1886548846, row), composer, 3072, 6)
                    composer.image(bitmap, null, if (gauge) w0.n_2.a else h3.a_2.x(w0.n_2.a))
                }), composer, 3072, 6)
            }
        }
    }

    @JvmStatic
    fun RenderUnknownType(context: Context, node: JSONObject, type: String, modifier: p_2) {
        // Nothing is drawn: RenderNode has already reported the type as skipped.
    }
}
