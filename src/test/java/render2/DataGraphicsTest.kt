/*
 * Renders the data-driven node types (buttons, links, toggles, images, shapes, canvases, lists,
 * progress bars, gauges and charts) and compares the dumped trees. It also tests Base64BitmapCache
 * decoding, scaling and eviction, WidgetUtils.drawShape pixels and the minimum stroke width.
 * Native graphics mode makes PNG encoding, decoding and canvas drawing produce real pixels.
 */
package render2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.Base64
import app.widget.Base64BitmapCache
import app.widget.util.WidgetUtils
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataGraphicsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun render(layout: String) = host.renderLayout(layout)

    /**
     * Encodes a solid-colour PNG of the given size as Base64; flags select the alphabet and line
     * wrapping.
     */
    private fun png(width: Int, height: Int, color: Int = 0xFF336699.toInt(), flags: Int = Base64.NO_WRAP): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), flags)
    }

    @Test
    fun everyType() {
        // In the expected dump, an image with src "nope" draws nothing. List limit 3 shows three
        // items plus "+1 more", and limit -1 shows all. A checked item gets "✓", isOn false gets
        // "○", and neither gets two spaces. Progress value 1.5 shows 100%, and gauge 30 of 60
        // shows 50%. Charts default to 200x80 and take size 30 as 30x30.
        val tree = render("""{"type":"vstack","children":[
            {"type":"button","text":"Go","action":"go","payload":"1"},
            {"type":"link","content":"Site","url":"https://example.com"},
            {"type":"toggle","text":"Wifi","isOn":true,"action":"wifi"},
            {"type":"image","src":"data:image/png;base64,${png(4, 3)}","text":"logo"},
            {"type":"image","src":"nope"},
            {"type":"shape","shape":"circle","color":"#f00","stroke":"#000","strokeWidth":2,"size":20},
            {"type":"canvas","frame":{"width":50,"height":40},"elements":[{"shape":"line","x":0,"y":0,"width":50,"height":40,"stroke":"#00f"}]},
            {"type":"list","limit":3,"items":[{"text":"Milk","checked":true,"action":"t"},{"text":"Eggs","isOn":false},{"content":"Bread"},{"text":"Jam"}]},
            {"type":"list","limit":-1,"items":[{"text":"Tea"},{"text":"Cake"}]},
            {"type":"progress","text":"Steps","value":1.5},
            {"type":"gauge","text":"CPU","value":30,"total":60},
            {"type":"chart","values":[1,3,2],"colors":["#f00","#0f0"]},
            {"type":"chart","values":[2],"colors":[],"size":30}]}""")
        assertEquals("""
            Widget
              Box [width=fill, height=fill]
                Column
                  Text "Go" style(color=#FF000000) [clickable(action=go, payload=1)]
                  Text "Site" style(color=#FF000000) [clickable(url=https://example.com)]
                  Row [clickable(action=wifi)]
                    Text "Wifi" style(color=#FF007AFF size=16sp weight=700)
                    Spacer [width=6dp]
                    Text "On" style(color=#FF007AFF size=14sp)
                  Image "logo" bitmap 4x3
                  Image bitmap 20x20
                  Image bitmap 50x40 [width=50dp, height=40dp]
                  Column
                    Column [width=fill]
                      Text "✓ Milk" style(color=#FF000000) [width=fill, clickable(action=t)]
                      Spacer [height=4dp]
                      Text "○ Eggs" style(color=#FF000000) [width=fill, clickable()]
                      Spacer [height=4dp]
                      Text "  Bread" style(color=#FF000000) [width=fill, clickable()]
                    Spacer [height=4dp]
                    Text "+1 more" style(color=#FF555555 size=11sp)
                  Column
                    Column [width=fill]
                      Text "Tea" style(color=#FF000000) [width=fill, clickable()]
                      Spacer [height=4dp]
                      Text "Cake" style(color=#FF000000) [width=fill, clickable()]
                  Column
                    Row
                      Text "Steps" style(color=#FF999999 size=16sp weight=700)
                      Spacer [width=6dp]
                      Text "100%" style(color=#FF007AFF size=14sp)
                    Image bitmap 200x8 [width=fill]
                  Column
                    Row
                      Text "CPU" style(color=#FF999999 size=16sp weight=700)
                      Spacer [width=6dp]
                      Text "50%" style(color=#FF007AFF size=14sp)
                    Image bitmap 96x96
                  Image bitmap 200x80
                  Image bitmap 30x30
            """.trimIndent(), tree.trim())
    }

    @Test
    fun strokeOnlyShapeIsInsetAndUnfilled() {
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        WidgetUtils.drawShape(Canvas(bitmap), ctx, JSONObject("""{"shape":"circle","stroke":"#00f","strokeWidth":2}"""), RectF(0f, 0f, 20f, 20f))
        // The 2px stroke is inset so the ring lies inside the rect: the centre and the corner stay
        // transparent while (10,1) on the top edge is blue.
        assertEquals(listOf(0, 0, 0xFF0000FF.toInt()), listOf(bitmap.getPixel(10, 10), bitmap.getPixel(0, 0), bitmap.getPixel(10, 1)))
    }

    @Test
    fun decodesPlainDataAndUrlSafeBase64() {
        val plain = png(4, 3)
        val bitmap = Base64BitmapCache.decodeBase64Bitmap(plain)!!
        assertEquals(listOf(4, 3), listOf(bitmap.width, bitmap.height))
        // Decoding the same string again returns the same Bitmap instance from the cache.
        assertSame(bitmap, Base64BitmapCache.decodeBase64Bitmap(plain))
        // A data: URL prefix is stripped before decoding, and the pixel matches the encoded
        // colour.
        assertEquals(0xFF336699.toInt(), Base64BitmapCache.decodeBase64Bitmap("data:image/png;base64,$plain")!!.getPixel(0, 0))
        // A colour whose PNG needs '-' or '_' in URL-safe Base64, which the default alphabet rejects.
        val urlSafe = (0..255).map { png(3, 3, 0xFF000000.toInt() or it, Base64.URL_SAFE or Base64.NO_WRAP) }
            .first { it.contains('-') || it.contains('_') }
        assertEquals(3, Base64BitmapCache.decodeBase64Bitmap(urlSafe)!!.width)
        // Text that is not Base64 decodes to null instead of throwing.
        assertNull(Base64BitmapCache.decodeBase64Bitmap("not base64!"))
    }

    @Test
    fun scalesTinyImagesUp() {
        val bitmap = Base64BitmapCache.decodeBase64Bitmap(png(2, 1))!!
        // A 2x1 image comes back as 32x32, while 4x3 images above keep their size.
        assertEquals(listOf(32, 32), listOf(bitmap.width, bitmap.height))
    }

    @Test
    fun cacheKeepsTheLatest80() {
        // The cache is static and shared between tests, so it is emptied first.
        Base64BitmapCache.bitmapCache.clear()
        // Leading line breaks make distinct sources of the same image.
        val sources = (0..80).map { "\n".repeat(it) + png(3, 3) }
        sources.forEach { Base64BitmapCache.decodeBase64Bitmap(it) }
        // 81 distinct sources decoded in order leave 80 entries. The first source's hashCode key
        // is the one evicted.
        assertEquals(80, Base64BitmapCache.bitmapCache.size)
        assertTrue(sources[0].hashCode() !in Base64BitmapCache.bitmapCache.keys)
    }

    @Test
    fun strokeWidthIsAtLeastOne() {
        // A requested width of 0.5 is raised to 1.
        assertEquals(1f, Base64BitmapCache.createStrokePaint(ctx, "#f00", 0.5f, null)!!.strokeWidth)
    }
}
