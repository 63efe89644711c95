/*
 * Exposes the widget store to the app's web layer as Tauri commands and sends widget actions back
 * as "widget-action" events. Values and configs live in SharedPreferences files named by the
 * sanitized group, with configs under "config:<widgetId>" and queued actions under
 * "pending_actions". Writing a config syncs it to every registered provider and then redraws all
 * widgets. The companion holds the live plugin, set in load and cleared in onDestroy.
 */
package git.s00d.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import app.tauri.annotation.Command
import app.tauri.annotation.TauriPlugin
import app.tauri.plugin.Invoke
import app.tauri.plugin.JSObject
import app.tauri.plugin.Plugin
import app.widget.ReloadWidgetsSuspendLambda
import app.widget.SafeNames
import app.widget.WidgetKeys
import app.widget.WidgetSyncCoroutine
import app.widget.WidgetUpdater
import compose.ChecklistComposablesKt
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import plugin.WidgetBridgeCompanion
import util.updateAll
import widgetmeta.providers
import widgetmeta.registerProviders
import y0.WidgetRef

@TauriPlugin
class WidgetBridgePlugin(activity: Activity) : Plugin(activity) {
  companion object : WidgetBridgeCompanion() {
    /** The plugin Tauri has loaded, while its activity lives; actions are queued when it is null. */
    @JvmField
    var instance: WidgetBridgePlugin? = null

    @JvmField
    val CONFIG_KEY = WidgetKeys.CONFIG_STATE_KEY

    @JvmField
    val NONCE_KEY = WidgetKeys.NONCE_STATE_KEY
  }

  /**
   * The application context outlives the activity, so nothing obtained from it holds the activity.
   */
  private val context: Context = activity.applicationContext

  /**
   * The commands' preference reads and writes all go through here, so a group name maps to the
   * same file each time.
   */
  private fun prefs(group: String): SharedPreferences =
    context.getSharedPreferences(SafeNames.sanitizeSegment(group, context.packageName), Context.MODE_PRIVATE)

  override fun load(webView: WebView?) {
    super.load(webView)
    instance = this
  }

  override fun onDestroy() {
    // It is cleared only if it is still this plugin, so a newer instance loaded in the meantime is
    // kept.
    if (instance === this) instance = null
    super.onDestroy()
  }

  /** Sends a widget action to the app as the "widget-action" event. */
  fun deliverAction(action: String, payload: String?, widgetId: String, group: String) {
    val data = JSObject()
    data.put("action", action)
    // A missing payload is sent as JSON null rather than left out.
    data.put("payload", payload ?: JSONObject.NULL)
    data.put("widgetId", widgetId)
    data.put("group", group)
    trigger("widget-action", data)
  }

  @Command
  fun setItems(invoke: Invoke) {
    val args = invoke.parseArgs(SetItemsRequest::class.java)
    prefs(args.group).edit().putString(args.key, args.value).apply()
    invoke.resolve(JSObject())
  }

  @Command
  fun getItems(invoke: Invoke) {
    val args = invoke.parseArgs(GetItemsRequest::class.java)
    val result = JSObject()
    result.put("value", prefs(args.group).getString(args.key, null) ?: JSONObject.NULL)
    invoke.resolve(result)
  }

  @Command
  fun setWidgetConfig(invoke: Invoke) {
    val args = invoke.parseArgs(SetWidgetConfigRequest::class.java)
    // The config must parse as a JSON object before anything is stored; an array or bad text is
    // rejected with the parser's message.
    try {
      JSONObject(args.config)
    } catch (throwable: Throwable) {
      invoke.reject("config is not a JSON object: ${throwable.message}")
      return
    }
    val group = SafeNames.sanitizeSegment(args.group, context.packageName)
    prefs(args.group).edit().putString("config:${args.widgetId}", args.config).apply()
    val appWidgetManager = AppWidgetManager.getInstance(context)
    // runBlocking holds the command until every provider has been synced and all widgets updated,
    // so resolve comes only after both.
    runBlocking {
      for (provider in providers(context)) {
        WidgetSyncCoroutine(context, emptyList(), appWidgetManager, provider, args.widgetId, emptyList(), group, args.config)()
      }
      WidgetUpdater().updateAll(context)
    }
    invoke.resolve(JSObject())
  }

  @Command
  fun getWidgetConfig(invoke: Invoke) {
    val args = invoke.parseArgs(GetWidgetConfigRequest::class.java)
    val result = JSObject()
    result.put("config", prefs(args.group).getString("config:${args.widgetId}", null) ?: JSONObject.NULL)
    invoke.resolve(result)
  }

  @Command
  fun reloadAllTimelines(invoke: Invoke) {
    runBlocking { ReloadWidgetsSuspendLambda(context)(this) }
    invoke.resolve(JSObject())
  }

  @Command
  fun reloadTimelines(invoke: Invoke) {
    val args = invoke.parseArgs(ReloadTimelinesRequest::class.java)
    runBlocking {
      // Only providers whose class name equals ofKind are refreshed, and each of their placed
      // widget ids is updated in turn.
      for (provider in providers(context).filter { it.className == args.ofKind }) {
        for (id in AppWidgetManager.getInstance(context).getAppWidgetIds(provider)) {
          WidgetUpdater().update(context, WidgetRef(id))
        }
      }
    }
    invoke.resolve(JSObject())
  }

  @Command
  fun setRegisterWidget(invoke: Invoke) {
    val args = invoke.parseArgs(SetRegisterWidgetRequest::class.java)
    registerProviders(context, args.widgets.toList())
    invoke.resolve(JSObject())
  }

  @Command
  fun getPendingActions(invoke: Invoke) {
    val args = invoke.parseArgs(GroupOnlyRequest::class.java)
    val prefs = prefs(args.group)
    // A corrupt queue is handed over as empty, as the queue writers treat it.
    val actions = try {
      JSONArray(prefs.getString("pending_actions", "[]") ?: "[]")
    } catch (throwable: Throwable) {
      JSONArray()
    }
    // The queue is removed after reading, even when corrupt, so each stored action is handed over
    // at most once.
    prefs.edit().remove("pending_actions").apply()
    val result = JSObject()
    result.put("actions", actions)
    invoke.resolve(result)
  }

  @Command
  fun widgetAction(invoke: Invoke) {
    val args = invoke.parseArgs(WidgetActionRequest::class.java)
    deliverAction(args.action, args.payload, "default", SafeNames.sanitizeSegment("", context.packageName))
    invoke.resolve(JSObject())
  }

  @Command
  fun reportReceipt(invoke: Invoke) {
    val args = invoke.parseArgs(ReportReceiptRequest::class.java)
    // Any JSON object text is accepted; invalid text rejects with the parser's message and nothing
    // is recorded.
    val receipt = try {
      JSONObject(args.receiptJson)
    } catch (throwable: Throwable) {
      invoke.reject("receipt is not JSON: ${throwable.message}")
      return
    }
    ChecklistComposablesKt.recordRenderReport(context, receipt)
    invoke.resolve(JSObject())
  }
}
