/*
 * Turns a JSON widget configuration into composable output, and also holds static helpers for
 * Android themes, views, key events, scrolling, arrays and coroutines. WidgetRoot parses the
 * configuration and picks the layout branch for the size token. It decides whether that branch's
 * background is dark, then hands the branch to RenderNode, which builds background, size, padding
 * and corner modifiers and dispatches on the node type to a renderer. StoredWidgetRoot calls
 * WidgetRoot, letting stored state override the given JSON. The diagnostics holders in
 * WidgetDiagnostics and the darkBackground holder in WidgetTheme are shared state: WidgetRoot
 * clears and sets them before rendering, RenderNode adds to the diagnostics, and WidgetRoot reads
 * them afterwards into a render report. Reflective lookups in dispatchKeyEvent are cached in the
 * companion's JvmField flags, and the instance level is made up only of abstract offset and edge
 * hooks for subclasses.
 */
package renderer

import A.f_2
import A.n_2

import E0.o_2
import E0.w_2

import G0.d_2

import R0.O_2
import R0.a0_2

import W2.C_2
import W2.t_2

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RemoteViews

import androidx.compose.runtime.Composable
import androidx.coordinatorlayout.widget.CoordinatorLayout

import b0.M_2
import b0.N_2

import b1.v_2

import compose.ChecklistComposablesKt
import compose.ComposeHelpersKt

import java.io.Closeable
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import layout.LayoutNodes

import n.L0_2

import nodes.NodeRenderers

import okio.buffer

import org.json.JSONArray
import org.json.JSONObject

import app.widget.util.WidgetUtils

import w0.p_2

import app.widget.Axis
import app.widget.LayoutComposableCache
import app.widget.RenderScope
import widget.WidgetDiagnostics
import app.widget.WidgetKeys
import widget.WidgetTheme

import y0.E_2
import y0.F_2
import y0.P0_2

/**
 * All concrete behavior lives in the companion as static functions and fields exposed through
 * JvmStatic and JvmField, so Java callers reach them without an instance; subclasses only supply
 * the abstract hooks at the end.
 */
abstract class WidgetRenderer {

    companion object {
        /**
         * Set to true after the first lookup attempt in dispatchKeyEvent, whether or not the
         * method was found. The reflection therefore runs once, and menuKeyEventMethod stays null
         * for good when the lookup threw NoSuchMethodException.
         */
        @JvmField
        var menuKeyEventMethodFetched: Boolean = false

        @JvmField
        var menuKeyEventMethod: Method? = null

        /**
         * Works like menuKeyEventMethodFetched, but for the private Dialog key listener field:
         * true once the lookup has been tried, with keyListenerField left null if the field was
         * not found.
         */
        @JvmField
        var keyListenerFieldFetched: Boolean = false

        @JvmField
        var keyListenerField: Field? = null

        /**
         * Starts true and turns false the first time the suppressLayout call throws
         * NoSuchMethodError below API 29; from then on, suppressLayout does nothing on those
         * versions.
         */
        @JvmField
        var suppressLayoutSupported: Boolean = true

        /**
         * Looks up the platform emoji consistency set by reflection and returns it only when every
         * element is an IntArray. A missing class or method, a null result, any element of another
         * type, or any thrown error all give the empty set instead.
         */
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                val value = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.EMPTY_SET
                val set = value as Set<*>
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        // Forwards global snapshot writes as apply notifications until the channel is closed.
        @JvmStatic
        suspend fun observeGlobalSnapshots() {
            // The channel holds at most one element. The same AtomicBoolean and channel are handed
            // to the observer d_2, so both sides share them.
            val channel = Channel<Unit>(1)
            val pending = AtomicBoolean(false)
            val observer = d_2(0, pending, channel)
            // Registration takes the monitor n_2.b, the same monitor held below while checking for
            // changes, so adding the observer and reading the modified set do not interleave.
            synchronized(n_2.b) {
                n_2.g.add(observer)
            }
            n_2.a()
            val handle = f_2(1, observer)
            try {
                try {
                    val iterator = channel.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        // Each element received resets pending to false. The set read from n_2.h
                        // is then checked under the shared monitor, and n_2.a() runs again only
                        // when that set is non-null and non-empty.
                        pending.set(false)
                        val hasChanges = synchronized(n_2.b) {
                            val modified = (n_2.h.get() as A.c_2).g
                            modified != null && !modified.isEmpty()
                        }
                        if (hasChanges) {
                            n_2.a()
                        }
                    }
                } catch (e: Throwable) {
                    // An error that is already a CancellationException is passed to channel.cancel
                    // as is; any other error is wrapped in a new CancellationException with the
                    // original as its cause. The original error is then rethrown either way.
                    val cancellation = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cancellation)
                    throw e
                }
                // Reached only when iteration ends without an error; the channel is then cancelled
                // with no cause.
                channel.cancel(null)
            } finally {
                // Runs in finally, so handle.x() is called on normal completion, on cancellation
                // and on failure alike.
                handle.x()
            }
        }

        @JvmStatic
        fun launchAsync(receiver: BroadcastReceiver, coroutineContext: CoroutineContext, block: (Any?, Any?) -> Any?) {
            // elementPlus puts the SupervisorJob on the right of plus, so it replaces any Job
            // already in coroutineContext, and a failing child does not cancel the scope.
            val scope = CoroutineScope(elementPlus(SupervisorJob(), coroutineContext))
            // goAsync returns a pending result, which F_2 receives together with the scope and the
            // block.
            val result = receiver.goAsync()
            scope.launch(block = F_2(block, scope, result, null) as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic
        fun height(modifier: p_2, height: Float): p_2 {
            return modifier.d(o_2(J0.c_2(height)))
        }

        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int {
            // Takes five bits of the hash starting at shift, so the result is always 0 to 31.
            // Example: hash 0x3A5 (933) with shift 5 gives 933 shr 5 = 29, and 29 and 0x1f = 29.
            return hash shr shift and 0x1f
        }

        @JvmStatic
        fun inflateViewStub(
            views: RemoteViews,
            translationContext: P0_2,
            viewStubId: Int,
            layoutId: Int,
            inflatedId: Int?
        ): Int {
            // -1 is refused before any RemoteViews call, so no partial updates are queued for an
            // invalid stub.
            if (viewStubId == -1) {
                throw IllegalArgumentException("viewStubId must not be View.NO_ID")
            }
            // Without an explicit inflatedId, the value from incrementAndGet on
            // translationContext.g is used, so each such call gets a new id. An id of -1 skips
            // setInflatedId but is still returned to the caller.
            val id = inflatedId ?: translationContext.g.incrementAndGet()
            if (id != -1) {
                views.setInt(viewStubId, "setInflatedId", id)
            }
            // A layoutId of 0 sends no setLayoutResource, so the stub keeps whatever layout it
            // already has.
            if (layoutId != 0) {
                views.setInt(viewStubId, "setLayoutResource", layoutId)
            }
            views.setViewVisibility(viewStubId, 0)
            return id
        }

        @JvmStatic
        fun elementMinusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // Removing an element's own key leaves nothing, giving EmptyCoroutineContext; any
            // other key leaves the single element unchanged.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun elementPlus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // The element is on the right of plus, so it replaces any element of context that has
            // the same key.
            return context + element
        }

        @JvmStatic
        fun preferencesFile(context: Context, name: String): File {
            // Appends the suffix before passing it on; for example, a name of settings becomes
            // settings.preferences_pb, which goes with the context to ChecklistComposablesKt.r.
            return ChecklistComposablesKt.r(context, name + ".preferences_pb")
        }

        @JvmStatic
        fun resolveAttribute(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            // resolveRefs true makes the theme follow references to the final value; a false
            // return means the theme does not define the attribute, and null is returned.
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            val value = resolveAttribute(context, attr)
            // Only a resolved value whose type is 18 is read, and any non-zero data counts as
            // true. An unresolved attribute, or a value of any other type, returns defaultValue.
            if (value != null && value.type == 18) {
                return value.data != 0
            }
            return defaultValue
        }

        @JvmStatic
        fun resolveOrThrow(attr: Int, context: Context, componentName: String): TypedValue {
            // The message names the component and the attribute's resource name. getResourceName
            // can itself throw if attr is not a valid resource id.
            return resolveAttribute(context, attr) ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attr)
                )
            )
        }

        @JvmStatic
        fun setTint(drawable: Drawable, color: Int) {
            U.a_2.g(drawable, color)
        }

        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: b3.q_2, receiver: b3.q_2, block: (Any?, Any?) -> Any?): Any? {
            // block runs right away on the calling thread with receiver and coroutine; a thrown
            // error is caught and turned into a t_2 value rather than escaping.
            val result: Any? = try {
                block(receiver, coroutine)
            } catch (e: Throwable) {
                t_2(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED from block is returned as is. Any other result goes to
            // coroutine.R: C_2.e also yields suspended, a t_2 state has its a rethrown, and any
            // other state is passed through C_2.u and returned.
            if (result !== outcome) {
                val state = coroutine.R(result)
                if (state !== C_2.e) {
                    if (state is t_2) {
                        throw state.a
                    }
                    outcome = C_2.u(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun suppressLayout(group: ViewGroup, suppress: Boolean) {
            // From API 29 on, the call is made directly. Below that, it is attempted only while
            // suppressLayoutSupported is true, and the first NoSuchMethodError turns further
            // attempts off for the process.
            if (Build.VERSION.SDK_INT >= 29) {
                v_2.b(group, suppress)
                return
            }
            if (suppressLayoutSupported) {
                try {
                    v_2.b(group, suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        @Composable
        @JvmStatic
        fun RenderNode(
            scope: RenderScope,
            node: JSONObject,
            modifier: p_2
        ) {
            // Every non-blank type is added to the rendered diagnostics before dispatch, so
            // unsupported types show up both here and in the skipped list further down.
            val rawType = WidgetUtils.getType(node)
            if (rawType.isNotBlank()) {
                WidgetDiagnostics.rendered.get().add(rawType)
            }
            val context = scope.context
            // If reading the current size throws, the size is treated as unknown, and the bitmap
            // dimensions fall back to the frame or to 200.
            val size = runCatching { w0.j.a.current }.getOrNull()
            val background = node.opt("background")
            val border = node.optJSONObject("border")
            val shadow = node.optJSONObject("shadow")
            val backgroundIsObject = background is JSONObject
            val hasGradient = backgroundIsObject && (background as JSONObject).has("colors")
            // Gradients, borders and shadows are drawn into a bitmap used as the node's background.
            val backgroundBitmap: Bitmap? = run decorations@{
                // Only a gradient object, a border or a shadow needs a bitmap. A plain color
                // string or a light/dark object on its own gives null here and is applied later
                // through WidgetTheme.backgroundColor.
                if (!hasGradient && border == null && shadow == null) {
                    return@decorations null
                }
                val density = context.resources.displayMetrics.density
                val frame = node.optJSONObject("frame")
                // The two values taken from the current size are multiplied by density, while
                // frame width and height are used as given. A positive frame value wins, then a
                // positive size, then 200, each with a floor of 48. Example: a frame width of 30
                // gives 48; with no frame, a size value of 100 at density 2.0 gives 200.
                val sizeWidthPx = if (size != null) (E.b_2.b(size.a) * density).roundToInt() else null
                val sizeHeightPx = if (size != null) (E.b_2.a(size.a) * density).roundToInt() else null
                val width = if (frame != null && frame.optDouble("width", 0.0) > 0.0) {
                    frame.optDouble("width").toInt().coerceAtLeast(48)
                } else if (sizeWidthPx != null && sizeWidthPx > 0) {
                    sizeWidthPx.coerceAtLeast(48)
                } else {
                    200
                }
                val height = if (frame != null && frame.optDouble("height", 0.0) > 0.0) {
                    frame.optDouble("height").toInt().coerceAtLeast(48)
                } else if (sizeHeightPx != null && sizeHeightPx > 0) {
                    sizeHeightPx.coerceAtLeast(48)
                } else {
                    200
                }
                // The padding for the shadow is the absolute y offset plus radius, truncated, plus
                // 4, and clamped to 4..24. With the defaults, radius 8 and y 4 give 12 + 4 = 16; a
                // radius of 30 gives 38, which is clamped to 24. The bitmap grows by twice this
                // amount on each axis.
                val shadowPadding = if (shadow != null) {
                    val shadowRadius = shadow.optDouble("radius", 8.0)
                    ((Math.abs(shadow.optDouble("y", 4.0)) + shadowRadius).toInt() + 4).coerceIn(4, 24)
                } else {
                    0
                }
                val bitmapWidth = width + shadowPadding * 2
                val bitmapHeight = height + shadowPadding * 2
                val decorated = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(decorated)
                // A negative corner radius is treated as 0, giving square corners on the shadow,
                // the fill and the border.
                var cornerRadius = node.optDouble("cornerRadius", 0.0).toFloat()
                if (cornerRadius < 0f) {
                    cornerRadius = 0f
                }
                // The shape rect is inset by shadowPadding on every side, which leaves room for
                // the shifted shadow. Example: a 200x100 shape with padding 16 gives a 232x132
                // bitmap and a rect from (16,16) to (216,116).
                val inset = shadowPadding.toFloat()
                val rect = RectF(
                    inset,
                    inset,
                    (bitmapWidth - shadowPadding).toFloat(),
                    (bitmapHeight - shadowPadding).toFloat()
                )
                // The shadow is the same rounded rect shifted by x and y. It is drawn first so the
                // fill and border paint over it, and it has hard edges, because radius only feeds
                // into the padding.
                if (shadow != null) {
                    val offsetX = shadow.optDouble("x", 0.0).toFloat()
                    val offsetY = shadow.optDouble("y", 4.0).toFloat()
                    val shadowColor = WidgetTheme.parseColor(
                        context,
                        WidgetTheme.optString(shadow, "color", "rgba(0,0,0,0.35)")
                    )
                    // When the color string does not parse, a fixed fallback value is used so a
                    // shadow is still drawn.
                    val shadowValue = shadowColor?.a ?: (1493172224L shl 32)
                    val shadowArgb = WidgetUtils.e0(shadowValue)
                    val shadowRect = RectF(
                        rect.left + offsetX,
                        rect.top + offsetY,
                        rect.right + offsetX,
                        rect.bottom + offsetY
                    )
                    val shadowPaint = Paint(1)
                    shadowPaint.style = Paint.Style.FILL
                    shadowPaint.color = shadowArgb
                    canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
                }
                val paint = Paint(1)
                paint.style = Paint.Style.FILL
                if (hasGradient && backgroundIsObject) {
                    val gradient = background as JSONObject
                    // A missing colors array aborts the whole bitmap, and so does a list in which
                    // no entry parses. In both cases the shadow and border are dropped as well,
                    // and the node falls back to WidgetTheme.backgroundColor.
                    val colorsArray = gradient.optJSONArray("colors") ?: return@decorations null
                    val colors = ArrayList<Int>()
                    val length = colorsArray.length()
                    // Entries that fail to parse are skipped rather than replaced, so the gradient
                    // uses only the colors that did parse, in their original order.
                    for (index in 0 until length) {
                        val colorText = colorsArray.optString(index, "")
                        val parsed = WidgetTheme.parseColor(context, colorText)
                        val argb = if (parsed != null) WidgetUtils.e0(parsed.a) else null
                        if (argb != null) {
                            colors.add(argb)
                        }
                    }
                    if (colors.isEmpty()) {
                        return@decorations null
                    }
                    // The gradient shaders need at least two colors, so a single color is added
                    // twice, which gives a flat fill.
                    if (colors.size == 1) {
                        colors.add(colors[0])
                    }
                    // The type is lowercased with Locale.US before matching; any value other than
                    // radial or angular, including a missing one, produces a linear gradient.
                    val gradientType = WidgetTheme.optString(gradient, "gradientType", "linear").lowercase(Locale.US)
                    val shader: Shader = when (gradientType) {
                        "radial" -> {
                            // The radial radius is half of the rect's longer side, with a minimum
                            // of 1. For example, a 200x100 rect gives radius 100, centered on the
                            // rect.
                            val gradientRadius = Math.max(rect.width(), rect.height()) / 2f
                            RadialGradient(
                                rect.centerX(),
                                rect.centerY(),
                                if (gradientRadius < 1f) 1f else gradientRadius,
                                colors.toIntArray(),
                                null,
                                Shader.TileMode.CLAMP
                            )
                        }
                        "angular" -> SweepGradient(rect.centerX(), rect.centerY(), colors.toIntArray(), null)
                        else -> {
                            val direction = WidgetTheme.optString(gradient, "direction", "topToBottom").lowercase(Locale.US)
                            // Each list holds x0, y0, x1, y1. Directions are compared in
                            // lowercase, so camel-case input such as bottomToTop matches. Anything
                            // unrecognized, including the default topToBottom, runs from the
                            // top-left corner straight down to the bottom-left corner.
                            val points = when (direction) {
                                "leadingtotrailing" -> listOf(rect.left, rect.top, rect.right, rect.top)
                                "topleadingtobottomtrailing" -> listOf(rect.left, rect.top, rect.right, rect.bottom)
                                "bottomtotop" -> listOf(rect.left, rect.bottom, rect.left, rect.top)
                                "trailingtoleading" -> listOf(rect.right, rect.top, rect.left, rect.top)
                                "toptrailingtobottomleading" -> listOf(rect.right, rect.top, rect.left, rect.bottom)
                                else -> listOf(rect.left, rect.top, rect.left, rect.bottom)
                            }
                            LinearGradient(
                                points[0],
                                points[1],
                                points[2],
                                points[3],
                                colors.toIntArray(),
                                null,
                                Shader.TileMode.CLAMP
                            )
                        }
                    }
                    paint.shader = shader
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                } else if (background is String) {
                    val fill = WidgetTheme.parseColor(context, background) ?: return@decorations null
                    paint.color = WidgetUtils.e0(fill.a)
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                } else if (backgroundIsObject) {
                    val adaptive = background as JSONObject
                    // For a light/dark object, the key for the current mode is read first, then
                    // the other key. An object with neither key draws no fill, leaving only the
                    // shadow and the border.
                    if (adaptive.has("light") || adaptive.has("dark")) {
                        val fill = WidgetTheme.parseColor(
                            context,
                            if (WidgetTheme.isDarkMode(context)) {
                                WidgetTheme.optString(adaptive, "dark", WidgetTheme.optString(adaptive, "light", ""))
                            } else {
                                WidgetTheme.optString(adaptive, "light", WidgetTheme.optString(adaptive, "dark", ""))
                            }
                        ) ?: return@decorations null
                        paint.color = WidgetUtils.e0(fill.a)
                        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                    }
                }
                if (border != null) {
                    // The stroke width is at least 1. The stroke is centered on a rect inset by
                    // half the width, so it stays inside the shape, and the corner radius shrinks
                    // by the same half but not below 0. Example: width 4 with cornerRadius 10
                    // gives an inset of 2 and a radius of 8.
                    var strokeWidth = border.optDouble("width", 1.0).toFloat()
                    if (strokeWidth < 1f) {
                        strokeWidth = 1f
                    }
                    val borderColor = WidgetTheme.parseColor(context, WidgetTheme.optString(border, "color", "#FFFFFF"))
                    // When the border color does not parse, C.a_2.d is used instead, so a border
                    // is still drawn.
                    val strokeColor = if (borderColor != null) WidgetUtils.e0(borderColor.a) else WidgetUtils.e0(C.a_2.d)
                    val halfStroke = strokeWidth / 2f
                    val strokeRect = RectF(
                        rect.left + halfStroke,
                        rect.top + halfStroke,
                        rect.right - halfStroke,
                        rect.bottom - halfStroke
                    )
                    val innerRadius = cornerRadius - halfStroke
                    val strokeRadiusX = if (innerRadius < 0f) 0f else innerRadius
                    val strokeRadiusY = if (innerRadius < 0f) 0f else innerRadius
                    val strokePaint = Paint(1)
                    strokePaint.style = Paint.Style.STROKE
                    strokePaint.strokeWidth = strokeWidth
                    strokePaint.color = strokeColor
                    canvas.drawRoundRect(strokeRect, strokeRadiusX, strokeRadiusY, strokePaint)
                }
                decorated
            }
            var updatedModifier = modifier
            // A drawn bitmap takes the place of any other background. Otherwise
            // WidgetTheme.backgroundColor is asked, and only a non-null result adds a modifier.
            if (backgroundBitmap != null) {
                val imageProvider = w0.f_2(backgroundBitmap)
                updatedModifier = updatedModifier.d(w0.d_2(imageProvider))
            } else {
                val solidColorRes = WidgetTheme.backgroundColor(context, node.opt("background"))
                if (solidColorRes != null) {
                    updatedModifier = updatedModifier.d(w0.c_2(solidColorRes))
                }
            }

            // Frame sizes are truncated to whole units and applied only when positive; missing
            // keys default to -1 and are ignored, so either axis can be set on its own.
            val frame = node.optJSONObject("frame")
            if (frame != null) {
                val w = frame.optDouble("width", -1.0)
                val h = frame.optDouble("height", -1.0)
                if (w > 0.0) updatedModifier = width(updatedModifier, w.toInt().toFloat())
                if (h > 0.0) updatedModifier = height(updatedModifier, h.toInt().toFloat())
            }

            val padding = node.opt("padding")
            // A numeric padding is passed to LayoutNodes.K as one Int. An object reads top,
            // bottom, leading (or start) and trailing (or end), each truncated and 0 when absent.
            // Any other type leaves the modifier unchanged.
            updatedModifier = when (padding) {
                is Number -> LayoutNodes.K(updatedModifier, padding.toInt())
                is JSONObject -> {
                    val top = padding.optDouble("top", 0.0).toInt().toFloat()
                    val bottom = padding.optDouble("bottom", 0.0).toInt().toFloat()
                    val leading = padding.optDouble("leading", padding.optDouble("start", 0.0)).toInt().toFloat()
                    val trailing = padding.optDouble("trailing", padding.optDouble("end", 0.0)).toInt().toFloat()
                    updatedModifier.d(
                        E0.q_2(
                            LayoutNodes.V(leading),
                            LayoutNodes.V(top),
                            LayoutNodes.V(trailing),
                            LayoutNodes.V(bottom)
                        )
                    )
                }
                else -> updatedModifier
            }

            val cornerRadius = WidgetUtils.optNumber(node, "cornerRadius", -1.0).toFloat()
            val clipShape = WidgetTheme.optString(node, "clipShape", "").lowercase(Locale.US)
            // Missing frame dimensions become -1, so the positive filter used for circle and
            // capsule drops them.
            val frameWidth = frame?.optDouble("width", -1.0)?.toFloat() ?: -1f
            val frameHeight = frame?.optDouble("height", -1.0)?.toFloat() ?: -1f

            // A positive cornerRadius wins over clipShape. For circle and capsule, the radius is
            // half of what minOrNull picks from the positive frame width, frame height and "size".
            // When none are positive, 24 (circle) or 28 (capsule) is used, giving 12 or 14. The
            // result is at least 1.
            val resolvedRadius = if (cornerRadius > 0f) {
                cornerRadius
            } else {
                when (clipShape) {
                    "circle" -> {
                        // Example: a circle with a frame of 80x40 and no size keeps 80 and 40; the
                        // smallest is 40, so the radius is 20.
                        val positive = listOf(frameWidth, frameHeight, WidgetUtils.optNumber(node, "size", -1.0).toFloat())
                            .filter { it > 0f }
                        val chosen: Float? = positive.minOrNull()
                        val half = (chosen ?: 24f) / 2f
                        if (half < 1f) 1f else half
                    }
                    "capsule" -> {
                        val positive = listOf(frameWidth, frameHeight, WidgetUtils.optNumber(node, "size", -1.0).toFloat())
                            .filter { it > 0f }
                        val chosen: Float? = positive.minOrNull()
                        val half = (chosen ?: 28f) / 2f
                        if (half < 1f) 1f else half
                    }
                    "rectangle" -> 0f
                    else -> 0f
                }
            }

            // A radius of 0, from rectangle, an unknown clipShape or a missing cornerRadius, adds
            // no corner modifier at all.
            val modifierWithShape = if (resolvedRadius > 0f) {
                updatedModifier.d(E_2(J0.c_2(resolvedRadius)))
            } else {
                updatedModifier
            }

            // Matching is exact on the string that WidgetUtils.getType returns, so each listed
            // name must match it exactly to reach its renderer.
            when (WidgetUtils.getType(node)) {
                "hstack", "vstack", "zstack", "container", "grid" ->
                    ComposeHelpersKt.RenderContainer(scope, node, modifierWithShape)
                "text", "label", "timer", "date" -> NodeRenderers.RenderText(scope, node, modifierWithShape)
                "button", "link", "toggle" -> ChecklistComposablesKt.RenderControl(scope, node, modifierWithShape)
                "spacer", "divider" -> LayoutNodes.RenderSpacer(scope, node, modifierWithShape)
                "image", "shape", "canvas" -> WidgetUtils.RenderGraphic(scope, node, modifierWithShape)
                "progress", "list", "chart", "gauge" -> NodeRenderers.RenderDataNode(scope, node, modifierWithShape)
                else -> {
                    // Only non-blank unknown types are recorded as skipped with reason
                    // unsupported; a blank type is not recorded but still reaches
                    // RenderUnknownType.
                    if (WidgetUtils.getType(node).isNotBlank()) {
                        val unknownType = WidgetUtils.getType(node)
                        WidgetDiagnostics.skipped.get().add(Pair(unknownType, "unsupported"))
                    }
                    NodeRenderers.RenderUnknownType(scope.context, node, WidgetUtils.getType(node), modifierWithShape)
                }
            }
        }

        @Composable
        @JvmStatic
        fun StoredWidgetRoot(
            context: Context,
            configStateJson: String?,
            sizeToken: String,
            configHash: Int,
            configKey: String,
            widgetId: String?,
            renderNonce: Long
        ) {
            // A config stored in the state read through w0.j.c.current takes priority over
            // configStateJson and marks the source as state; otherwise the source is prefs. The
            // nonce is read from the same kind of state and passed along as configNonce.
            val state = w0.j.c.current as o0.b_2
            val storedConfig = state.c(WidgetKeys.CONFIG_STATE_KEY) as String?
            val nonceState = w0.j.c.current as o0.b_2
            WidgetRoot(
                context,
                storedConfig ?: configStateJson,
                sizeToken,
                if (storedConfig != null) "state" else "prefs",
                nonceState.c(WidgetKeys.NONCE_STATE_KEY) as String?,
                configHash,
                configKey,
                widgetId,
                renderNonce
            )
        }

        /**
         * Exposes RenderNode under a plain name; composer and changed are accepted but not passed
         * on.
         */
        @JvmStatic
        fun renderNode(scope: RenderScope, node: JSONObject, modifier: p_2, composer: t.u_2, changed: Int) =
            RenderNode(scope, node, modifier)

        /**
         * Same pattern for StoredWidgetRoot: composer and changed are dropped.
         */
        @JvmStatic
        fun renderWidgetFromPrefs(
            context: Context, configStateJson: String?, sizeToken: String, configHash: Int, configKey: String,
            widgetId: String?, renderNonce: Long, composer: t.u_2, changed: Int
        ) = StoredWidgetRoot(context, configStateJson, sizeToken, configHash, configKey, widgetId, renderNonce)

        /**
         * Same pattern for WidgetRoot: composer and changed are dropped, and every other argument
         * is passed through in order.
         */
        @JvmStatic
        fun renderWidgetRoot(
            context: Context, configStateJson: String?, sizeToken: String, configMode: String, configNonce: String?,
            configHash: Int, configKey: String, widgetId: String?, renderNonce: Long, composer: t.u_2, changed: Int
        ) = WidgetRoot(context, configStateJson, sizeToken, configMode, configNonce, configHash, configKey, widgetId, renderNonce)

        @JvmStatic
        fun width(modifier: p_2, width: Float): p_2 {
            return modifier.d(w_2(J0.c_2(width)))
        }

        @Composable
        @JvmStatic
        fun WidgetRoot(
            context: Context,
            configStateJson: String?,
            sizeToken: String,
            configMode: String,
            configNonce: String?,
            configHash: Int,
            configKey: String,
            widgetId: String?,
            renderNonce: Long
        ) {
            // The rendered and skipped holders start empty for each root render, so the report at
            // the end does not include nodes from earlier calls on them.
            WidgetDiagnostics.rendered.get().clear()
            WidgetDiagnostics.skipped.get().clear()
            val cfgHash = WidgetTheme.configHash(configStateJson)
            Log.d(
                "TauriGlanceWidget",
                "WidgetRoot source=$configMode size=$sizeToken cfgHash=$cfgHash nonce=${configNonce ?: "null"} len=${configStateJson?.length ?: 0}"
            )
            // Each of the three early exits (no configuration, invalid JSON, no size branch) shows
            // a padded, full-size placeholder with its own cached lambda, and returns before
            // darkBackground is set or a report is recorded.
            if (configStateJson.isNullOrBlank()) {
                Log.w("TauriGlanceWidget", "WidgetRoot no configuration")
                ComposeHelpersKt.c(
                    LayoutNodes.K(fillMaxSize(w0.n_2.a), 12),
                    E0.c_2.g,
                    LayoutComposableCache.layoutHeaderLambda)
                return
            }
            val root = runCatching { JSONObject(configStateJson) }.getOrNull()
            if (root == null) {
                Log.e("TauriGlanceWidget", "WidgetRoot invalid JSON cfgHash=$cfgHash")
                ComposeHelpersKt.c(
                    LayoutNodes.K(fillMaxSize(w0.n_2.a), 12),
                    E0.c_2.g,
                    LayoutComposableCache.layoutBodyLambda)
                return
            }
            // Large tries large, then medium, then small. Medium tries medium, large, small. Any
            // other token, including small, tries small, medium, large. For example, the token
            // medium with only small present renders small.
            val layout = if (sizeToken == "large") {
                root.optJSONObject("large") ?: root.optJSONObject("medium") ?: root.optJSONObject("small")
            } else if (sizeToken == "medium") {
                root.optJSONObject("medium") ?: root.optJSONObject("large") ?: root.optJSONObject("small")
            } else {
                root.optJSONObject("small") ?: root.optJSONObject("medium") ?: root.optJSONObject("large")
            }
            if (layout == null) {
                Log.e("TauriGlanceWidget", "WidgetRoot no layout branch for size=$sizeToken cfgHash=$cfgHash")
                ComposeHelpersKt.c(
                    LayoutNodes.K(fillMaxSize(w0.n_2.a), 12),
                    E0.c_2.g,
                    LayoutComposableCache.layoutFooterLambda)
                return
            }
            val background = layout.opt("background")
            // A background counts as dark when its relative luminance is below 0.45.
            val isDarkBackground: Boolean? = if (background != null && background != JSONObject.NULL) {
                when (background) {
                    is String -> {
                        val normalized = background.trim()
                        // Strings that are empty, or that equal null, undefined, systemBackground
                        // or adaptive in any case, are not parsed and give null, which means the
                        // darkness is unknown.
                        val color = if (!normalized.equals("null", true) &&
                            !normalized.equals("undefined", true) &&
                            normalized.isNotEmpty() &&
                            !normalized.equals("systemBackground", true) &&
                            !normalized.equals("adaptive", true)
                        ) WidgetTheme.parseColor(context, normalized) else null
                        if (color != null) {
                            val value = color.a
                            val red = C.a_2.d(value)
                            val green = C.a_2.c(value)
                            // The three weights add up to 1, so equal channel values of 0.5 give
                            // 0.5, which is not dark, while a value only in the channel weighted
                            // 0.0722 comes out dark.
                            C.a_2.b(value) * 0.0722f + (green * 0.7152f + red * 0.2126f) < 0.45f
                        } else {
                            null
                        }
                    }
                    is JSONObject -> {
                        // For an object, the light color is tested first and dark only when light
                        // is missing, whatever the current mode.
                        val preferred = WidgetTheme.optString(
                            background,
                            "light",
                            WidgetTheme.optString(background, "dark", "")
                        )
                        val color = if (preferred.isNotBlank()) WidgetTheme.parseColor(context, preferred) else null
                        if (color != null) {
                            val value = color.a
                            val red = C.a_2.d(value)
                            val green = C.a_2.c(value)
                            C.a_2.b(value) * 0.0722f + (green * 0.7152f + red * 0.2126f) < 0.45f
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            } else {
                null
            }
            // Set before the content call so the nodes rendered inside can read it, and removed
            // right after that call.
            WidgetTheme.darkBackground.set(isDarkBackground)
            // When both light and dark are present, the flag goes back to null, so darkness stays
            // unknown whenever the color depends on the mode.
            if (layout.opt("background") is JSONObject) {
                val backgroundObject = layout.optJSONObject("background")
                if (backgroundObject != null
                    && backgroundObject.has("light")
                    && backgroundObject.has("dark")
                ) {
                    WidgetTheme.darkBackground.set(null)
                }
            }
            ComposeHelpersKt.c(fillMaxSize(w0.n_2.a)) {
                RenderNode(RenderScope(context, sizeToken, Axis.Vertical), layout, w0.n_2.a)
            }
            WidgetTheme.darkBackground.remove()
            // A report is written only for a non-negative configHash and a non-blank configKey.
            // trigger is always timeline and schema is 1, and each skipped pair becomes an object
            // with type and reason.
            if (configHash >= 0 && configKey.isNotBlank()) {
                val payload = JSONObject()
                    .put("widgetId", widgetId)
                    .put("group", configKey)
                    .put("instance", configHash.toString())
                    .put("nonce", renderNonce)
                    .put("size", sizeToken)
                    .put("schema", 1)
                    .put("source", configMode)
                    .put("trigger", "timeline")
                    .put("rendered", JSONArray(WidgetDiagnostics.rendered.get().toList()))
                    .put("skipped", JSONArray().also { array ->
                        WidgetDiagnostics.skipped.get().forEach { (type, reason) ->
                            array.put(JSONObject().put("type", type).put("reason", reason))
                        }
                    })
                    .put("ts", System.currentTimeMillis())
                ChecklistComposablesKt.recordRenderReport(context, payload)
            }
        }

        @JvmStatic
        fun insertEntry(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Grows the array by one key/value pair. The key goes to slot index and the value to
            // index + 1; the old contents are copied around them by copyInto.
            val result = arrayOfNulls<Any?>(array.size + 2)
            // Example: [a, 1, b, 2] at index 2 with c and 3 gives [a, 1, c, 3, b, 2].
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun removeEntry(array: Array<Any?>, index: Int): Array<Any?> {
            // Drops the pair at index and index + 1; for example, [a, 1, b, 2] at index 0 gives
            // [b, 2]. The array needs at least two slots from index onward.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun removeCell(array: Array<Any?>, index: Int): Array<Any?> {
            // Drops one slot; for example, [a, b, c] at index 1 gives [a, c].
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun addSuppressed(exception: Throwable, suppressed: Throwable) {
            // Adding an exception to itself is skipped, because Throwable.addSuppressed throws
            // IllegalArgumentException on self-suppression.
            if (exception !== suppressed) {
                if (Build.VERSION.SDK_INT < 19) {
                    val method = H2.a_2.a
                    if (method != null) {
                        method.invoke(exception, suppressed)
                        return
                    }
                } else {
                    exception.addSuppressed(suppressed)
                }
            }
        }

        @JvmStatic
        fun buffer(source: okio.Source): okio.BufferedSource {
            return source.buffer()
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // A null handler gives null instead of a proxy. The proxy uses this class's loader and
            // implements only type, and cast checks the result against type.
            if (handler == null) {
                return null
            }
            return type.cast(Proxy.newProxyInstance(WidgetRenderer::class.java.classLoader, arrayOf(type), handler))
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun requireNonNull(message: String?, value: Any?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * min is tested first. If min is greater than max, for example min 10 and max 5, then 7
         * gives 10 and 12 gives 5.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // Without a cause, an error from close propagates. With a cause, the close error is
            // attached to it as suppressed and swallowed, so the original failure stays the one
            // that is thrown.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    addSuppressed(cause, e)
                }
            }
        }

        @JvmStatic
        fun scrollExtent(
            state: a0_2,
            orientation: R0.A_2,
            startChild: View?,
            endChild: View?,
            layoutManager: O_2,
            smoothScrollbar: Boolean
        ): Int {
            // scrollExtent, scrollOffset and scrollRange all return 0 unless layoutManager.v() and
            // state.b() are non-zero and both edge children are present.
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    // Without smooth scrolling, the extent counts children between the H values of
                    // the two edges, inclusive; for example, 3 and 7 give 5. With smooth
                    // scrolling, it is the span from e(start) to b(end), capped at l().
                    return Math.abs(O_2.H(startChild) - O_2.H(endChild)) + 1
                }
                val extent = orientation.b(endChild) - orientation.e(startChild)
                return Math.min(orientation.l(), extent)
            }
            return 0
        }

        @JvmStatic
        fun scrollOffset(
            state: a0_2,
            orientation: R0.A_2,
            startChild: View?,
            endChild: View?,
            layoutManager: O_2,
            smoothScrollbar: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                // itemsBefore counts from minPosition, or in reverse layout from the far end as
                // state.b() - maxPosition - 1, never below 0. Example: b() of 20 with positions 5
                // to 9 gives 5 forward and 10 reversed.
                val minPosition = Math.min(O_2.H(startChild), O_2.H(endChild))
                val maxPosition = Math.max(O_2.H(startChild), O_2.H(endChild))
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                // Smooth mode scales itemsBefore by the average span per child, then adds k() -
                // e(start). For example, 5 children spanning 500 give 100 per child, so an
                // itemsBefore of 5 yields 500 plus that edge term, rounded.
                return Math.round(
                    itemsBefore *
                        (Math.abs(orientation.b(endChild) - orientation.e(startChild)).toFloat() /
                            (Math.abs(O_2.H(startChild) - O_2.H(endChild)) + 1)) +
                        (orientation.k() - orientation.e(startChild))
                )
            }
            return 0
        }

        @JvmStatic
        fun scrollRange(
            state: a0_2,
            orientation: R0.A_2,
            startChild: View?,
            endChild: View?,
            layoutManager: O_2,
            smoothScrollbar: Boolean
        ): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                // The non-smooth range is state.b() itself. The smooth range is the average span
                // per child times state.b(), truncated; for example, 500 across 5 children with
                // b() of 20 gives 2000.
                if (!smoothScrollbar) {
                    return state.b()
                }
                return ((orientation.b(endChild) - orientation.e(startChild)).toFloat() /
                    (Math.abs(O_2.H(startChild) - O_2.H(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        @JvmStatic
        fun checkRangeEnd(toIndex: Int, size: Int) {
            // toIndex is treated as exclusive, so a value equal to size passes and only larger
            // values throw.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun dispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
            // Runs only below API 28. A per-view state object is kept under a fixed tag and
            // created with all three fields null on first use.
            if (Build.VERSION.SDK_INT < 28) {
                var manager = view.getTag(2131231288) as M_2?
                var reference: WeakReference<*>? = null
                if (manager == null) {
                    manager = M_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(2131231288, manager)
                }
                val lastEvent = manager.c
                // If manager.c already refers to this same event object, nothing further runs and
                // false is returned, so each event is handled only once.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray<Any?>()
                    }
                    val capturedKeys = manager.b
                    // For action 1, the captured entry for the key code is removed as it is read;
                    // for other actions it is only looked up and stays in place.
                    if (event.action == 1) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index) as WeakReference<*>
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131231289) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Any captured reference for the key code makes this return true, even
                        // when its view is gone or detached.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun dispatchKeyEvent(component: b0.k?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            var handled = false
            if (component != null) {
                // From API 28, the component handles the event directly and nothing else below
                // runs.
                if (Build.VERSION.SDK_INT >= 28) {
                    return component.b(event)
                }
                var result = true
                // For an Activity, onUserInteraction runs first. If the window has feature 8 and
                // the key code is 82 with an action bar present, onMenuKeyEvent is tried through
                // the cached reflective lookup, and a true result ends dispatch.
                if (callback is Activity) {
                    callback.onUserInteraction()
                    val window = callback.window
                    if (window.hasFeature(8)) {
                        val actionBar = callback.actionBar
                        if (event.keyCode == 82 && actionBar != null) {
                            if (!menuKeyEventMethodFetched) {
                                try {
                                    menuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                                } catch (e: NoSuchMethodException) {
                                }
                                menuKeyEventMethodFetched = true
                            }
                            val method = menuKeyEventMethod
                            if (method != null) {
                                try {
                                    val value = method.invoke(actionBar, event)
                                    if (value != null) {
                                        handled = value as Boolean
                                    }
                                } catch (e: IllegalAccessException) {
                                } catch (e: InvocationTargetException) {
                                }
                            }
                            if (handled) {
                                return result
                            }
                        }
                    }
                    // Otherwise the window gets the event first, then N_2.b on the decor view.
                    // event.dispatch runs with the activity as receiver only if both decline, and
                    // result stays true when an earlier step handled it.
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView: View? = window.decorView
                        if (!N_2.b(decorView, event)) {
                            result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                    return result
                }
                if (callback is Dialog) {
                    // For a Dialog, the private mOnKeyListener field is looked up once and made
                    // accessible. A listener that returns true stops dispatch; otherwise the same
                    // window, decor view, then dispatch chain as for an Activity runs.
                    if (!keyListenerFieldFetched) {
                        try {
                            val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            keyListenerField = field
                            field.isAccessible = true
                        } catch (e: NoSuchFieldException) {
                        }
                        keyListenerFieldFetched = true
                    }
                    val field = keyListenerField
                    val listener: DialogInterface.OnKeyListener? = if (field != null) {
                        try {
                            field.get(callback) as DialogInterface.OnKeyListener?
                        } catch (e: IllegalAccessException) {
                            null
                        }
                    } else {
                        null
                    }
                    if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                        val window = callback.window!!
                        if (!window.superDispatchKeyEvent(event)) {
                            val decorView: View? = window.decorView
                            if (!N_2.b(decorView, event)) {
                                result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                            }
                        }
                    }
                    return result
                }
                // For any other callback, the view gets the event through N_2.b first, then
                // component.b; true from either makes the method return true.
                if (view != null && N_2.b(view, event) || component.b(event)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun fillMaxSize(modifier: p_2): p_2 {
            // Built on fillMaxWidth, then adds the height counterpart with the same J0.e_2.a
            // value, so both axes fill.
            return fillMaxWidth(modifier).d(o_2(J0.e_2.a))
        }

        @JvmStatic
        fun fillMaxWidth(modifier: p_2): p_2 {
            return modifier.d(w_2(J0.e_2.a))
        }

        @JvmStatic
        fun elementGet(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Returns the element only when its own key matches, which mirrors elementMinusKey for
            // lookups.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return L0_2.b().c(context, resId)
        }
    }

    /**
     * Concrete subclasses must implement every one of these hooks; the companion functions are
     * static and call none of them.
     */
    abstract fun startOffset(): Int

    abstract fun endOffset(): Int

    abstract fun restingOffset(): Int

    abstract fun minimumOffset(): Int

    abstract fun viewEdge(view: View): Int

    abstract fun parentEdge(parent: CoordinatorLayout): Int

    abstract fun maximumOffset(): Int

    abstract fun isBeyondThreshold(value: Float): Boolean

    abstract fun isNearEdge(view: View): Boolean

    abstract fun isSignificantSwipe(dx: Float, dy: Float): Boolean

    abstract fun shouldHide(view: View, velocity: Float): Boolean

    abstract fun updateMargin(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun marginOf(params: ViewGroup.MarginLayoutParams): Int

    abstract fun slideOffset(position: Int): Float
}
