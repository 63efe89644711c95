/*
 * Checks how widget layout JSON becomes a composed tree, by comparing host.renderLayout's text
 * dump of the tree against expected dumps. It covers containers, text, spacing, grids, alignment
 * and colour parsing, plus night-mode colours and the diagnostics recorded for unsupported nodes.
 */
package render1

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.json.JSONObject
import app.widget.Axis
import app.widget.RenderScope
import widget.WidgetDiagnostics
import widget.WidgetTheme
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NodeRenderersTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun render(layout: String) = host.renderLayout(layout)

    /**
     * Every dump has a Widget root and a full-size Box above the layout, so the body is indented
     * four spaces beneath them.
     */
    private fun tree(body: String) = "Widget\n  Box [width=fill, height=fill]\n" + body.trimIndent().prependIndent("    ") + "\n"

    @Test
    fun rendersEveryContainerTextAndSpacerType() {
        // Today at 9:00, so the date node renders a fixed "9:00 AM".
        val nine = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }.timeInMillis
        // A start 65 seconds ago, so the timer reads 1:05 when the layout is rendered.
        val timer = System.currentTimeMillis() - 65_000
        val layout = render("""{"type":"vstack","children":[
            {"type":"hstack","children":[{"type":"text","text":"A","size":12,"weight":"bold","color":"#f00"},
              {"type":"sparkle"},{"type":"spacer"},{"type":"label","label":"*","text":"Star"}]},
            {"type":"zstack","children":[{"type":"timer","date":$timer},{"type":"container","children":[{"type":"date","date":$nine}]}]},
            {"type":"divider","color":"#336699","size":2},
            {"type":"spacer","size":8},
            {"type":"grid","columns":1,"children":[{"type":"text","content":"g1"}]}]}""")
        // The timer shows 1:05 or, on a slow machine, the seconds that have passed since.
        val elapsed = (65..(System.currentTimeMillis() - timer) / 1000).map { "%d:%02d".format(it / 60, it % 60) }
            .first { layout.contains("Text \"$it\"") }
        // Worked values: #f00 expands to #FFFF0000 and bold becomes weight 700. The unknown
        // "sparkle" draws nothing and a sizeless spacer expands. A label splits into "*" and "
        // Star". A zstack becomes a centred Box. A divider of size 2 becomes a 2dp bar between two
        // 4dp spacers.
        assertEquals(tree("""
            Column
              Row
                Box
                  Text "A" style(color=#FFFF0000 size=12sp weight=700)
                Spacer [width=expand]
                Row
                  Text "*" style(color=#FF000000)
                  Text " Star" style(color=#FF000000)
              Box align=Center
                Box
                  Text "$elapsed" style(color=#FF000000)
                Box
                  Box
                    Text "9:00 AM" style(color=#FF000000)
              Column [width=fill]
                Spacer [height=4dp]
                Box [width=fill, height=2dp, background=#FF336699]
                Spacer [height=4dp]
              Spacer [height=8dp]
              Column
                Row [width=fill]
                  Box [width=expand]
                    Box [width=fill]
                      Text "g1" style(color=#FF000000)
            """), layout)
        // A scope without a size family can still key a hash set.
        assertEquals(1, setOf(RenderScope(ctx, null, Axis.Vertical), RenderScope(ctx, null, Axis.Vertical)).size)
    }

    @Test
    fun gridFillsRowsAndLeavesEmptyCells() {
        // The string child "b" takes a cell slot but draws nothing. So "a" sits alone in row 1,
        // "c" starts row 2, and empty cells become expanding spacers.
        val grid = """{"type":"grid","columns":2,"spacing":3,"children":[{"type":"text","text":"a"},"b",{"type":"text","text":"c"}]}"""
        // The first row recomposing on its own after the grid is drawn still shows its own cells.
        val rerun = host.renderLayout(grid) { c -> c.scopes.first { (it.anchor as String).endsWith(":780312505") }.block!!(c, 0) }
        // The re-run's output is appended to the normal dump, so the expected text is that dump
        // followed by row 1's cells again.
        assertEquals(render(grid) + "  Box [width=expand]\n    Box [width=fill]\n      Text \"a\" style(color=#FF000000)\n  Spacer [width=3dp]\n  Spacer [width=expand]\n", rerun)
        assertEquals(tree("""
            Column
              Row [width=fill]
                Box [width=expand]
                  Box [width=fill]
                    Text "a" style(color=#FF000000)
                Spacer [width=3dp]
                Spacer [width=expand]
              Spacer [height=3dp]
              Row [width=fill]
                Box [width=expand]
                  Box [width=fill]
                    Text "c" style(color=#FF000000)
                Spacer [width=3dp]
                Spacer [width=expand]
            """), render(grid))
    }

    @Test
    fun spacingGoesOnlyBetweenObjectChildren() {
        // The non-object children 7 and "x" are dropped, so the 5dp spacing appears once, between
        // the two spacers.
        assertEquals(tree("""
            Row
              Spacer [width=1dp]
              Spacer [width=5dp]
              Spacer [width=2dp]
            """), render("""{"type":"hstack","spacing":5,"children":[7,{"type":"spacer","size":1},"x",{"type":"spacer","size":2}]}"""))
    }

    @Test
    fun textAlignmentPlacesTextInAFullWidthBox() {
        // "trailing" maps to CenterEnd inside a fill-width Box, and padding 2 applies to all four
        // sides of the outer Box.
        assertEquals(tree("""
            Box [padding(2dp, 2dp, 2dp, 2dp)]
              Box align=CenterEnd [width=fill]
                Text "Hi" style(color=#FF000000)
            """), render("""{"type":"text","text":"Hi","textAlignment":"trailing","padding":2}"""))
    }

    @Test
    fun colourFormsParseAndOthersDoNot() {
        // Parses the text and reduces the result to an ARGB int for comparison, or gives null when
        // parsing fails.
        val argb = { text: String -> WidgetTheme.parseColor(ctx, text)?.let { H1.f_2.e0(it.a) } }
        // Three-digit hex doubles each digit and gets opaque alpha, and eight-digit hex puts alpha
        // first. For rgba, alpha 0.35 × 255 ≈ 89 = 0x59. Five-digit hex, two-part rgb and names
        // such as "teal" do not parse.
        assertEquals(0xFFAABBCC.toInt(), argb("#abc"))
        assertEquals(0xFF112233.toInt(), argb(" #112233 "))
        assertEquals(0x80112233.toInt(), argb("#80112233"))
        assertEquals(0xFF0A141E.toInt(), argb("rgb(10, 20, 30)"))
        assertEquals(0x59000000, argb("rgba(0,0,0,0.35)"))
        assertEquals(0xFFFFFFFF.toInt(), argb("systemBackground"))
        assertNull(argb("#12345"))
        assertNull(argb("rgb(1,2)"))
        assertNull(argb("teal"))
        // An unparseable colour resolves to the default passed in, here 7.
        assertEquals(7, WidgetTheme.resolveColor(WidgetTheme.toColorProvider(ctx, "bad"), ctx, 7))
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModePicksDarkColoursAndWhiteText() {
        // Under the night qualifier, "adaptive" resolves to black, the dark variant of a
        // light/dark background is used, and default text turns white.
        assertEquals(0xFF000000.toInt(), WidgetTheme.resolveColor(WidgetTheme.toColorProvider(ctx, "adaptive"), ctx, 0))
        assertEquals(tree("""
            Box [background=#FF222222]
              Text "x" style(color=#FFFFFFFF)
            """), render("""{"type":"text","text":"x","background":{"light":"#eee","dark":"#222"}}"""))
    }

    @Test
    fun unknownTypeDrawsNothingAndIsReportedSkipped() {
        // Neither child draws, yet the 4dp spacing still sits between the two object children.
        assertEquals(tree("Column\n  Spacer [height=4dp]"), render("""{"type":"vstack","spacing":4,"children":[{"type":"sparkle"},{"type":null}]}"""))
        assertEquals(listOf("vstack", "sparkle"), WidgetDiagnostics.rendered.get())
        // Only "sparkle" is reported as skipped; the child with a null type appears in neither
        // list.
        assertEquals(listOf("sparkle" to "unsupported"), WidgetDiagnostics.skipped.get())
    }
}
