/*
 * Reads node fields and draws the graphic nodes into bitmaps that the composer shows as images.
 * RenderGraphic picks by "type": an image decoded from base64 "src", a single shape, or else a
 * canvas of shapes through H1.f_2.drawElements, which calls back into newBitmap and drawShape.
 * Bitmap sides come from "frame", then "size", then a default.
 */
package app.widget.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import app.widget.Base64BitmapCache
import app.widget.RenderScope
import org.json.JSONObject
import w0.p_2
import widget.WidgetTheme

/** Node helpers and the graphics nodes (image, shape, canvas). */
object WidgetUtils {
    @JvmStatic
    fun getType(node: JSONObject): String = WidgetTheme.optString(node, "type", "")

    @JvmStatic
    fun e0(value: Long): Int = H1.f_2.e0(value)

    @JvmStatic
    fun optNumber(node: JSONObject, key: String, default: Double): Double = node.optDouble(key, default)

    @JvmStatic
    fun RenderGraphic(scope: RenderScope, node: JSONObject, modifier: p_2) {
        val composer = t.u_2.current()
        when (getType(node)) {
            // Data that does not decode shows nothing.
            "image" -> Base64BitmapCache.decodeBase64Bitmap(WidgetTheme.optString(node, "src", ""))
                ?.let { composer.image(it, node.optString("text", null), modifier) }
            "shape" -> {
                // The bitmap is 48 by 48 unless frame or size says otherwise, and the shape fills
                // it edge to edge.
                val bitmap = newBitmap(node, 48, 48)
                drawShape(Canvas(bitmap), scope.context, node, RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()))
                composer.image(bitmap, null, modifier)
            }
            else -> H1.f_2.drawElements(0, scope.context, node, composer, modifier)
        }
    }

    /** A bitmap as large as the node's frame, else its size, else the given default. */
    @JvmStatic
    fun newBitmap(node: JSONObject, width: Int, height: Int): Bitmap {
        // A missing frame becomes an empty object, so each side falls through to size: frame
        // {"width": 0} with size 30 and default 48 gives 30 by 30.
        val frame = node.optJSONObject("frame") ?: JSONObject()
        val size = optNumber(node, "size", 0.0)
        fun side(key: String, default: Int) =
            (frame.optDouble(key, 0.0).takeIf { it > 0 } ?: size.takeIf { it > 0 } ?: default.toDouble()).toInt()
        return Bitmap.createBitmap(side("width", width), side("height", height), Bitmap.Config.ARGB_8888)
    }

    /**
     * Draws one shape ("shape": rectangle, roundedRectangle, circle, capsule or line) into rect: filled
     * with "color" (also when there is no "stroke"), then stroked, inset by half the stroke width.
     */
    @JvmStatic
    fun drawShape(canvas: Canvas, context: Context, spec: JSONObject, rect: RectF) {
        val shape = WidgetTheme.optString(spec, "shape", "rectangle")
        val stroke = Base64BitmapCache.createStrokePaint(context, spec.opt("stroke"), optNumber(spec, "strokeWidth", 1.0).toFloat(), null)
        // Fill is skipped only when a stroke exists and no "color" is given; with neither, the
        // shape is filled from createFillPaint of a null colour.
        val fill = if (spec.has("color") || stroke == null) Base64BitmapCache.createFillPaint(context, spec.opt("color")) else null
        for (paint in listOfNotNull(fill, stroke)) {
            // Each paint is inset by half its own strokeWidth, so a 4-wide stroke on a 0..48 rect
            // is drawn over 2..46 and stays inside the bitmap.
            val r = RectF(rect).apply { inset(paint.strokeWidth / 2, paint.strokeWidth / 2) }
            // Circle and capsule radii come from the inset rect, so a 40 by 20 capsule gets radius
            // 10; cornerRadius defaults to 8.
            val radius = when (shape) {
                "circle", "capsule" -> minOf(r.width(), r.height()) / 2
                "roundedRectangle" -> optNumber(spec, "cornerRadius", 8.0).toFloat()
                else -> 0f
            }
            when (shape) {
                "circle" -> canvas.drawCircle(r.centerX(), r.centerY(), radius, paint)
                "line" -> canvas.drawLine(r.left, r.top, r.right, r.bottom, paint)
                else -> canvas.drawRoundRect(r, radius, radius, paint)
            }
        }
    }
}
