/*
 * Tests the update path from a placed widget to its rendered tree. It covers the source picked for
 * the config (glance state over preferences), the fallback screens, the size fallback order, the
 * default text colour from the layout background, and which widgets a sync binds and writes to.
 */
package host

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.NonceStateWriter
import app.widget.WidgetKeys
import app.widget.WidgetSuspendWrapper
import app.widget.WidgetSyncCoroutine
import app.widget.WidgetUpdater
import I1.WidgetStateStore
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import widgetmeta.readStateKey
import y0.WidgetRef

@RunWith(RobolectricTestRunner::class)
class WidgetHostTest {
    /**
     * The config copy stored in the widget's glance state, or null when none was written.
     */
    private fun state(id: Int) = ctx.getSharedPreferences("glance_state_$id", 0).getString(WidgetKeys.CONFIG_STATE_KEY.name, null)

    /**
     * The render report for widgetId main in the group's preferences. It records the source the
     * config came from and the size slot used.
     */
    private fun report(group: String) = JSONObject(prefs(group).getString("render_report:main", null)!!)

    @Test
    fun updateBroadcastRendersThePlacedWidgetsStoredConfig() {
        place(1, group = "shop")
        prefs("shop").edit().putString("config:main", """{"small":${text("Hello")}}""").commit()
        var finished = false
        // The result receiver runs only once the provider has finished the broadcast.
        ctx.sendOrderedBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)), null,
            object : BroadcastReceiver() { override fun onReceive(context: Context, intent: Intent) { finished = true } }, null, 0, null, null)
        // Idling delivers the ordered broadcast, and the result receiver then sets finished.
        ShadowLooper.idleMainLooper()
        assertTrue(finished)
        assertTrue(GlanceAppWidgetManager.lastTrees[1]!!.shows("Hello"))
        assertEquals("prefs", report("shop").getString("source"))
        assertEquals("small", report("shop").getString("size"))
        // The updater's continuation hands on what update returns, so its caller resumes.
        assertEquals(Unit, WidgetSuspendWrapper(WidgetUpdater(), null).invokeSuspend(Unit))
    }

    @Test
    fun stateCopyWinsOverPreferencesCopy() {
        place(2, group = "shop")
        prefs("shop").edit().putString("config:main", """{"small":${text("From prefs")}}""").commit()
        // A state copy written directly must win over the preferences copy, and the report must
        // name state as the source.
        runBlocking { WidgetStateStore.writeState(ctx, WidgetRef(2), NonceStateWriter("""{"small":${text("From state")}}""", null)) }
        val tree = render(2)
        assertTrue(tree.contains("From state"))
        assertFalse(tree.contains("From prefs"))
        assertEquals("state", report("shop").getString("source"))
    }

    @Test
    fun missingInvalidAndLayoutlessConfigsRenderTheirFallbacks() {
        place(3, group = "shop")
        // A null config removes the key. Unparsable JSON and a config without any known size each
        // show their own message.
        for ((config, shown) in listOf(null to "No configuration", "{oops" to "Invalid config", """{"tiny":{}}""" to "No layout")) {
            prefs("shop").edit().putString("config:main", config).commit()
            assertTrue(render(3).contains(shown))
        }
    }

    @Test
    fun missingSizeFallsBackInFixedOrder() {
        // A 300×300 widget with medium and small shows M. A 300×110 widget with large and small
        // shows L. A 110×110 widget with large and medium shows M.
        val cases = listOf(
            Triple(300 to 300, """{"medium":${text("M")},"small":${text("S")}}""", "M"),
            Triple(300 to 110, """{"large":${text("L")},"small":${text("S")}}""", "L"),
            Triple(110 to 110, """{"large":${text("L")},"medium":${text("M")}}""", "M"))
        cases.forEachIndexed { i, (size, config, shown) ->
            place(10 + i, size.first, size.second, group = "sizes", widgetId = "w$i")
            prefs("sizes").edit().putString("config:w$i", config).commit()
            // Matching the quoted text avoids hits on single letters elsewhere in the tree.
            assertTrue(render(10 + i).contains("\"$shown\""))
        }
    }

    @Test
    fun layoutBackgroundDecidesDefaultTextColour() {
        place(4, group = "shop")
        // A black background gives white text, and a white one gives black text. A {light, dark}
        // object with both colours black gives black text, #FF000000.
        for ((background, colour) in listOf("\"#000000\"" to "#FFFFFFFF", "\"#FFFFFF\"" to "#FF000000",
            """{"light":"#000000","dark":"#000000"}""" to "#FF000000")) {
            prefs("shop").edit().putString("config:main", """{"small":{"type":"text","text":"Hi","background":$background}}""").commit()
            assertTrue(render(4).contains("Text \"Hi\" style(color=$colour)"))
        }
    }

    @Test
    fun syncBindsStoredOwnedAndOneUnmappedWidget() {
        // Widgets 20 and 21 have no mapping, and 22 already belongs to group other as list.
        place(20); place(21); place(22, group = "other", widgetId = "list")
        fun sync(stateKey: String, config: String) = runBlocking {
            WidgetSyncCoroutine(ctx, emptyList(), AppWidgetManager.getInstance(ctx), provider, stateKey, emptyList(), "shop", config)()
        }
        // The first sync maps only one unmapped widget, 20, to main and writes the config. Widget
        // 21 stays unmapped.
        sync("main", "one")
        assertEquals("main", readStateKey(ctx, 20))
        assertEquals("one", state(20))
        assertNull(readStateKey(ctx, 21))
        // A second sync for main rewrites only 20's state.
        sync("main", "two")
        assertEquals("two", state(20))
        assertNull(state(21))
        // Syncing list for shop does not touch 22, which belongs to another group, and still
        // leaves 21 unmapped.
        sync("list", "three")
        assertNull(state(22))
        assertNull(readStateKey(ctx, 21))
    }
}
