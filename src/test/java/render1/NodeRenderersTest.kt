package render1

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renderer.WidgetRenderer

@RunWith(RobolectricTestRunner::class)
class NodeRenderersTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun render(layout: String): String =
        t.u_2.compose(mapOf<Any, Any>(w0.j.c to o0.b_2()), { c: Any?, _: Any? ->
            WidgetRenderer.renderWidgetRoot(ctx, """{"small":$layout}""", "small", "prefs", null, -1, "", null, 0L, c as t.u_2, 0)
        }).toString()

    @Test
    fun everyType() {
        val now = System.currentTimeMillis()
        println(render("""{"type":"vstack","spacing":4,"children":[
            {"type":"hstack","spacing":2,"children":[{"type":"text","text":"A","size":12,"weight":"bold","color":"#f00"},{"type":"spacer"},{"type":"label","label":"*","text":"Star"}]},
            {"type":"zstack","children":[{"type":"timer","date":${now + 65500}},{"type":"container","children":[{"type":"date","date":0}]}]},
            {"type":"divider","color":"#336699","size":2},
            {"type":"spacer","size":8},
            {"type":"grid","columns":2,"children":[{"type":"text","text":"g1"},{"type":"text","text":"g2"},{"type":"text","text":"g3"}]},
            {"type":"sparkle"}]}"""))
    }
}
