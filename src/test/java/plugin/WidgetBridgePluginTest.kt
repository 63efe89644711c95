/*
 * Drives WidgetBridgePlugin's commands under Robolectric. Each command is a public method called
 * by reflection with an Invoke built from JSON. Tests then read the Invoke's resolved or rejected
 * result, the SharedPreferences file named after the group, the render trees captured in
 * GlanceAppWidgetManager.lastTrees and the events sent to the listener. A widget counts as placed
 * once its id is bound to WidgetProvider on the shadow AppWidgetManager. Broadcasts to
 * WidgetActionReceiver are delivered only when the main looper is idled.
 */
package plugin

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.tauri.plugin.Invoke
import app.tauri.plugin.JSObject
import git.s00d.widgets.WidgetActionReceiver
import git.s00d.widgets.WidgetBridgePlugin
import git.s00d.widgets.WidgetProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import widgetmeta.providers
import widgetmeta.readStateKey
import widgetmeta.writeAppKey

@RunWith(RobolectricTestRunner::class)
class WidgetBridgePluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The plugin is given a fully set-up Robolectric activity.
     */
    private val plugin = WidgetBridgePlugin(Robolectric.buildActivity(Activity::class.java).setup().get())
    /**
     * Each (event, data) pair the plugin emits to its listener, kept in emission order.
     */
    private val events = mutableListOf<Pair<String, JSONObject>>()
    private val config = """{"small":{"type":"text","text":"Hello"}}"""

    @Before
    fun setUp() {
        // lastTrees is a shared static map; clearing it stops a tree rendered in an earlier test
        // from satisfying a later assertion.
        GlanceAppWidgetManager.lastTrees.clear()
        // The listener is attached before load, so anything emitted during load would also be
        // captured.
        plugin.addListener { event, data -> events += event to data }
        plugin.load(null)
    }

    @After
    fun tearDown() = plugin.onDestroy()

    /**
     * Looks up the public method whose name is the command and which takes a single Invoke, calls
     * it, and returns that same Invoke so the result can be inspected.
     */
    private fun call(command: String, args: String): Invoke {
        val invoke = Invoke(JSObject(args))
        plugin.javaClass.getMethod(command, Invoke::class.java).invoke(plugin, invoke)
        return invoke
    }

    /**
     * Registers WidgetProvider as an installed provider and binds the id to it, so the plugin
     * finds a placed widget of that provider.
     */
    private fun place(id: Int) {
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, WidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(id, provider)
    }

    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Reproduces the state setWidgetConfig leaves behind: a placed widget, its config under
     * "config:main" in group "shop", and the id linked to the key "main".
     */
    private fun storeConfig(id: Int) {
        place(id)
        prefs("shop").edit().putString("config:main", config).commit()
        writeAppKey(context, id, "main", "shop")
    }

    @Test
    fun setItemsThenGetItemsReturnsTheValue() {
        call("setItems", """{"group":"my shop","key":"title","value":"Weekend"}""")
        // The group "my shop" is stored in a preferences file named "my_shop", with the space
        // turned into an underscore.
        assertEquals("Weekend", prefs("my_shop").getString("title", null))
        assertEquals("Weekend", call("getItems", """{"group":"my shop","key":"title"}""").resolved!!.get("value"))
    }

    @Test
    fun getItemsOfAMissingKeyIsNull() {
        // A missing key still resolves, with value set to JSONObject.NULL rather than left out.
        assertEquals(JSONObject.NULL, call("getItems", """{"group":"shop","key":"none"}""").resolved!!.get("value"))
    }

    @Test
    fun setWidgetConfigStoresBindsAndRendersThePlacedWidget() {
        place(7)
        // Built with JSONObject so the config text is escaped as a JSON string value.
        val invoke = call("setWidgetConfig", JSONObject().put("group", "shop").put("widgetId", "main").put("config", config).toString())
        assertNull(invoke.rejected)
        assertEquals(config, prefs("shop").getString("config:main", null))
        assertEquals("main", readStateKey(context, 7))
        assertTrue(GlanceAppWidgetManager.lastTrees[7]!!.shows("Hello"))
    }

    @Test
    fun setWidgetConfigRejectsTextThatIsNotAnObject() {
        // "[1]" parses as JSON but is an array, so the call is rejected and nothing is stored.
        val invoke = call("setWidgetConfig", """{"group":"shop","widgetId":"main","config":"[1]"}""")
        assertTrue(invoke.rejected!!.startsWith("config is not a JSON object"))
        assertFalse(prefs("shop").contains("config:main"))
    }

    @Test
    fun getWidgetConfigReturnsTheStoredText() {
        prefs("shop").edit().putString("config:main", config).commit()
        assertEquals(config, call("getWidgetConfig", """{"group":"shop","widgetId":"main"}""").resolved!!.get("config"))
    }

    @Test
    fun reloadAllTimelinesRendersEveryWidget() {
        storeConfig(3)
        call("reloadAllTimelines", "{}")
        assertTrue(GlanceAppWidgetManager.lastTrees[3]!!.shows("Hello"))
    }

    @Test
    fun reloadTimelinesRendersOnlyTheNamedProvider() {
        storeConfig(4)
        // ofKind is matched against the provider's class name; a different name leaves widget 4
        // unrendered.
        call("reloadTimelines", """{"ofKind":"other.Provider"}""")
        assertFalse(GlanceAppWidgetManager.lastTrees.containsKey(4))
        call("reloadTimelines", """{"ofKind":"${WidgetProvider::class.java.name}"}""")
        assertTrue(GlanceAppWidgetManager.lastTrees[4]!!.shows("Hello"))
    }

    @Test
    fun setRegisterWidgetRecordsTheProviders() {
        call("setRegisterWidget", """{"widgets":["other.Provider"]}""")
        // A bare class name is resolved against the app's own package.
        assertEquals(listOf(ComponentName(context.packageName, "other.Provider")), providers(context))
    }

    @Test
    fun actionsQueueWhileUnloadedAndGetPendingActionsEmptiesTheQueue() {
        // With the plugin unloaded, the receiver has no one to deliver to and queues the action in
        // the group's preferences instead.
        plugin.onDestroy()
        context.sendBroadcast(Intent(context, WidgetActionReceiver::class.java).putExtra("action_name", "toggle").putExtra("group", "shop"))
        ShadowLooper.idleMainLooper()
        val actions = call("getPendingActions", """{"group":"shop"}""").resolved!!.getJSONArray("actions")
        assertEquals("toggle", actions.getJSONObject(0).getString("action"))
        // The second call returns an empty list because getPendingActions drains the queue.
        assertEquals(0, call("getPendingActions", """{"group":"shop"}""").resolved!!.getJSONArray("actions").length())
        assertTrue(events.isEmpty())
    }

    @Test
    fun broadcastToTheLoadedPluginBecomesAnEvent() {
        context.sendBroadcast(Intent(context, WidgetActionReceiver::class.java)
            .putExtra("action_name", "open").putExtra("group", "my shop").putExtra("widget_id", "main").putExtra("event_payload", "p"))
        ShadowLooper.idleMainLooper()
        val (event, data) = events.single()
        assertEquals("widget-action", event)
        // Expected payload: the group is normalized to "my_shop", the keys come out as action,
        // payload, widgetId, group, and with a loaded plugin nothing is queued.
        assertEquals("""{"action":"open","payload":"p","widgetId":"main","group":"my_shop"}""", data.toString())
        assertFalse(prefs("my_shop").contains("pending_actions"))
    }

    @Test
    fun widgetActionIsDeliveredWithTheDefaults() {
        call("widgetAction", """{"action":"refresh"}""")
        // With no payload, widgetId or group given, the defaults are JSON null, "default" and the
        // app's package name.
        assertEquals("""{"action":"refresh","payload":null,"widgetId":"default","group":"${context.packageName}"}""", events.single().second.toString())
    }

    @Test
    fun reportReceiptIsStoredAsARenderReport() {
        call("reportReceipt", """{"receiptJson":"{\"widgetId\":\"main\",\"group\":\"shop\"}"}""")
        // The receipt is stored in the group it names, under "render_report:" followed by its
        // widgetId.
        assertEquals("""{"widgetId":"main","group":"shop"}""", prefs("shop").getString("render_report:main", null))
    }

    @Test
    fun reportReceiptRejectsTextThatIsNotJson() {
        // Receipt text that does not parse as JSON is rejected.
        assertTrue(call("reportReceipt", """{"receiptJson":"not json"}""").rejected!!.startsWith("receipt is not JSON"))
    }
}
