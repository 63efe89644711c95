/*
 * Drives the plugin from a JSON script under Robolectric. Each step loads or unloads the plugin,
 * invokes a command by reflection, places a widget, taps text in a rendered widget or sends a
 * broadcast to the action receiver. After every step it prints the activities started since the
 * last step and each widget tree that changed. The plugin and its activity persist from one step
 * to the next, so a script must load before it invokes.
 */
package example

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.tauri.annotation.Command
import app.tauri.plugin.Invoke
import app.tauri.plugin.JSObject
import git.s00d.widgets.WidgetActionReceiver
import git.s00d.widgets.WidgetBridgePlugin
import git.s00d.widgets.WidgetProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * The start: plays Tauri, the launcher and Android around the plugin, following a JSON script of
 * steps (-Dexample.script, default example/session.json), and prints results, plugin events and
 * the tree of every widget that rendered again.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetHostExample {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var activity: ActivityController<Activity>? = null
    private var plugin: WidgetBridgePlugin? = null
    /**
     * Keyed by app-widget id, this holds the tree object last printed. A widget is printed again
     * only when a different tree instance replaces it.
     */
    private val shownTrees = HashMap<Int, t.u_2.Node>()

    @Test
    fun run() {
        // An absent or blank property falls back to the default script path, which is resolved
        // against the working directory.
        val path = System.getProperty("example.script").orEmpty().ifBlank { "example/session.json" }
        val steps = JSONArray(File(path).readText())
        // The device's browser: an activity for http and https links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // Registering this activity lets a view intent for an http or https link resolve, so a tap
        // that opens a url shows up among the started activities.
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        for (i in 0 until steps.length()) {
            val step = steps.getJSONObject(i)
            println("> $step")
            // The first key that matches, in the order checked here, picks the action. For
            // example, {"load":1,"invoke":"x"} only loads.
            when {
                step.has("load") -> load()
                step.has("unload") -> unload()
                step.has("invoke") -> invoke(step.getString("invoke"), step.optJSONObject("args") ?: JSONObject())
                step.has("place") -> place(step.getJSONObject("place"))
                step.has("tap") -> step.getJSONObject("tap").let {
                    println("  tapped: " + GlanceAppWidgetManager.tap(context, it.getInt("id"), it.getString("text")))
                }
                step.has("broadcast") -> broadcast(step.getJSONObject("broadcast"))
                else -> println("  unknown step")
            }
            // The sequence ends at the first null, so this drains and prints every activity
            // started during the step.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .forEach { println("  started: ${it.action} ${it.dataString}") }
            // The compare is by identity, not equality, so a re-render that yields an equal but
            // new tree is still printed.
            GlanceAppWidgetManager.lastTrees.forEach { (id, tree) ->
                if (shownTrees[id] !== tree) {
                    shownTrees[id] = tree
                    println("  widget $id rendered:\n" + tree.toString().trimEnd().prependIndent("    "))
                }
            }
        }
    }

    private fun load() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val loaded = WidgetBridgePlugin(controller.get())
        // The listener is attached before load, so events sent while loading are printed too.
        loaded.addListener { event, data -> println("  event $event $data") }
        loaded.load(null)
        activity = controller
        plugin = loaded
        println("  plugin loaded")
    }

    private fun unload() {
        activity?.destroy()
        plugin?.onDestroy()
        activity = null
        plugin = null
        // The print shows what the static instance still holds after the plugin was destroyed.
        println("  plugin unloaded, live plugin: ${WidgetBridgePlugin.instance}")
    }

    private fun invoke(command: String, args: JSONObject) {
        val live = plugin ?: return println("  no plugin loaded")
        // This takes the first public method with the command's name that carries @Command. Any
        // other method is ignored.
        val method = live.javaClass.methods.firstOrNull { it.name == command && it.isAnnotationPresent(Command::class.java) }
            ?: return println("  no command $command")
        val call = Invoke(JSObject(args.toString()))
        try {
            method.invoke(live, call)
        } catch (e: InvocationTargetException) {
            return println("  failed: ${e.targetException}")
        }
        // A rejection wins. Otherwise resolved is printed, which may be null if the command
        // settled neither way.
        println(call.rejected?.let { "  rejected: $it" } ?: "  resolved: ${call.resolved}")
    }

    /** Binds the app-widget id to the provider with a size in dp, then sends the launcher's update. */
    private fun place(spec: JSONObject) {
        val id = spec.getInt("id")
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, WidgetProvider::class.java)
        // The provider is registered only once, so repeated place steps do not add duplicates.
        if (manager.installedProviders.none { it.provider == provider }) {
            shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        }
        shadowOf(manager).bindAppWidgetId(id, provider)
        val options = Bundle()
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, spec.getInt("width"))
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, spec.getInt("height"))
        manager.updateAppWidgetOptions(id, options)
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Idling runs the queued update broadcast, so the render happens before this step's output
        // is collected.
        ShadowLooper.idleMainLooper()
    }

    private fun broadcast(extras: JSONObject) {
        val intent = Intent(context, WidgetActionReceiver::class.java)
        // Every value is put as a string extra. getString turns a number or boolean into its text.
        extras.keys().forEach { intent.putExtra(it, extras.getString(it)) }
        context.sendBroadcast(intent)
        ShadowLooper.idleMainLooper()
    }
}
