/*
 * Tests how a widget action travels. A tap toggles list items across sizes, saves the config,
 * re-renders and queues the action. With a plugin loaded, the action is delivered as an event
 * instead. A tap with no action opens its url. An unreadable queue is replaced. Broadcasts without
 * a plugin are queued per sanitized group.
 */
package host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.tauri.plugin.JSObject
import app.widget.WidgetKeys
import git.s00d.widgets.WidgetActionCallback
import git.s00d.widgets.WidgetActionCallback.Companion.toggleListItems
import git.s00d.widgets.WidgetActionReceiver
import git.s00d.widgets.WidgetBridgePlugin
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import x0.ActionParams

@RunWith(RobolectricTestRunner::class)
class WidgetActionTest {
    /**
     * The first item uses checked and the second uses isOn, so both flag names are exercised.
     */
    private val list = """{"type":"list","items":[{"text":"Milk","action":"tick","payload":"milk","checked":false},
        {"text":"Bread","action":"tick","payload":"bread","isOn":false}]}"""

    /**
     * The queue is the group's pending_actions JSON array, read as empty when absent.
     */
    private fun queue(group: String) = JSONArray(prefs(group).getString("pending_actions", "[]"))

    private fun act(action: String?, url: String? = null) = runBlocking {
        // The callback is called directly with no glance id and no payload key. Both action and
        // url may be null.
        WidgetActionCallback().onAction(ctx, null, ActionParams(mapOf(WidgetKeys.ACTION_KEY to action, WidgetKeys.URL_KEY to url)))
    }

    @After
    fun unload() {
        // Destroying any live plugin keeps it from receiving the next test's actions as events.
        WidgetBridgePlugin.instance?.onDestroy()
    }

    @Test
    fun tapTogglesTheItemInEverySizeAndQueuesTheAction() {
        place(1, group = "shop")
        prefs("shop").edit().putString("config:main", """{"small":$list,"large":{"type":"vstack","children":[$list]}}""").commit()
        // ○ marks an unchecked item and ✓ a checked one.
        assertTrue(render(1).contains("○ Milk"))
        assertTrue(GlanceAppWidgetManager.tap(ctx, 1, "Milk"))
        val config = prefs("shop").getString("config:main", null)!!
        val root = JSONObject(config)
        assertTrue(root.getJSONObject("small").getJSONArray("items").getJSONObject(0).getBoolean("checked"))
        val nested = root.getJSONObject("large").getJSONArray("children").getJSONObject(0).getJSONArray("items")
        // The toggle reaches the list nested in the large layout too. Only Milk's flag flips, and
        // Bread's isOn stays false.
        assertEquals(listOf(true, false), listOf(nested.getJSONObject(0).getBoolean("checked"), nested.getJSONObject(1).getBoolean("isOn")))
        // The toggled config is written to the group's preferences and to widget 1's glance state,
        // with identical text.
        assertEquals(config, ctx.getSharedPreferences("glance_state_1", 0).getString(WidgetKeys.CONFIG_STATE_KEY.name, null))
        val tree = GlanceAppWidgetManager.lastTrees[1].toString()
        assertTrue(tree.contains("✓ Milk") && tree.contains("○ Bread"))
        val entry = queue("shop").getJSONObject(0)
        // The entry carries the item's action and payload, plus the widget's mapping to main in
        // shop.
        assertEquals(listOf("tick", "milk", "main", "shop"), listOf("action", "payload", "widgetId", "group").map(entry::getString))
    }

    @Test
    fun liveActionIsDeliveredAsAnEvent() {
        val events = mutableListOf<JSObject>()
        WidgetBridgePlugin(Robolectric.buildActivity(Activity::class.java).setup().get()).apply {
            addListener { _, data -> events += data }
            load(null)
        }
        act("refresh")
        assertEquals("refresh", events.single().getString("action"))
        // With no group recorded, the group is the package name. The live event means nothing was
        // queued.
        assertEquals(ctx.packageName, events.single().getString("group"))
        assertEquals(0, queue(ctx.packageName).length())
    }

    @Test
    fun tapWithoutActionOpensItsUrl() {
        val url = "https://example.com/list"
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(ctx.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        act(null, "undefined")
        // The url "undefined" opens nothing.
        assertNull(app.nextStartedActivity)
        // An empty action falls through to the url, which is trimmed before it is opened.
        act("", " $url ")
        assertEquals(Uri.parse(url), app.nextStartedActivity.data)
    }

    @Test
    fun unparsableQueueIsReplaced() {
        prefs(ctx.packageName).edit().putString("pending_actions", "{broken").commit()
        act("refresh")
        // "{broken" cannot be parsed, so after one action the queue holds only the new entry. With
        // no mapping, its widgetId is "default".
        assertEquals("default", queue(ctx.packageName).getJSONObject(0).getString("widgetId"))
        assertEquals(1, queue(ctx.packageName).length())
    }

    @Test
    fun toggleFlipsMatchingFlagsOnly() {
        val root = JSONObject("""{"type":"list","items":[{"action":"a","checked":true,"isOn":false},{"action":"a","isOn":false},
            {"action":"a"},{"action":"b","checked":false}]}""")
        // Only items with action a change. checked flips where present, leaving isOn untouched
        // (true→false). isOn flips only when checked is absent. An item with neither flag stays as
        // it is. The call returns true because something changed.
        assertTrue(toggleListItems(root, "a", " "))
        assertEquals("""[{"action":"a","checked":false,"isOn":false},{"action":"a","isOn":true},{"action":"a"},{"action":"b","checked":false}]""",
            root.getJSONArray("items").toString())
        // The b item has no payload, so with payload "other" nothing changes and the call returns
        // false.
        assertFalse(toggleListItems(root, "b", "other"))
        // A null root returns false.
        assertFalse(toggleListItems(null, "a", null))
    }

    @Test
    fun broadcastWithoutPluginIsQueuedAndOneWithoutGroupDropped() {
        ctx.sendBroadcast(Intent(ctx, WidgetActionReceiver::class.java).putExtra("action_name", "add").putExtra("event_payload", "eggs")
            .putExtra("group", "My list"))
        ctx.sendBroadcast(Intent(ctx, WidgetActionReceiver::class.java).putExtra("action_name", "lost"))
        ShadowLooper.idleMainLooper()
        // "My list" is sanitized to "My_list". The broadcast without a group leaves both this
        // queue and the package's queue unchanged.
        val entry = queue("My_list").getJSONObject(0)
        assertEquals(listOf("add", "eggs", "default", "My_list"), listOf("action", "payload", "widgetId", "group").map(entry::getString))
        assertTrue(entry.has("ts"))
        assertEquals(1, queue("My_list").length())
        assertEquals(0, queue(ctx.packageName).length())
    }
}
