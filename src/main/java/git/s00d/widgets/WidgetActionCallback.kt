/*
 * Handles widget taps. A tap without an action opens its URL if some app can handle it. A tap with
 * an action first flips matching checkable list items in the stored config, then is sent to the
 * live bridge or queued in preferences. Every path ends by asking the widget updater to redraw.
 * One per-instance preferences group holds both the config JSON and the pending_actions queue.
 */
package git.s00d.widgets

import I1.WidgetStateStore
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import w1.groupFor
import w1.widgetIdFor
import x0.ActionParams
import y0.WidgetRef
import z0.ActionCallback
import widget.WidgetTheme
import app.widget.NonceStateWriter
import app.widget.WidgetKeys
import app.widget.WidgetUpdater

class WidgetActionCallback : ActionCallback {
  companion object {
    /**
     * Recursively walks a layout node and all its children, flipping each list item whose action
     * matches and, when payload is non-blank, whose payload matches too. Returns true if any item
     * changed; items with neither checked nor isOn are skipped, so non-toggle items stay
     * untouched.
     */
    fun toggleListItems(root: JSONObject?, action: String, payload: String?): Boolean {
      if (root == null) return false
      var changed = false
      when (WidgetTheme.optString(root, "type", "")) {
        "list" -> {
          val items = root.optJSONArray("items") ?: JSONArray()
          for (i in 0 until items.length()) {
            val item = items.optJSONObject(i) ?: continue
            if (WidgetTheme.optString(item, "action", "") != action) continue
            if (payload != null && payload.isNotBlank() && WidgetTheme.optString(item, "payload", "") != payload) {
              continue
            }
            val hasChecked = item.has("checked")
            val hasIsOn = item.has("isOn")
            if (!hasChecked && !hasIsOn) continue
            // Reads checked first, falls back to isOn, then to false; for example, checked absent
            // and isOn true gives current true, so next is false.
            val current = item.optBoolean("checked", item.optBoolean("isOn", false))
            val next = !current
            // Keys are only rewritten where they already exist, so an item with only isOn keeps
            // only isOn, and one with both gets both set to the same value.
            if (hasChecked || !hasIsOn) item.put("checked", next)
            if (hasIsOn) item.put("isOn", next)
            changed = true
          }
        }
      }
      // Children are searched whatever the node type, so lists nested anywhere in a layout are
      // reached; null child entries stop at the null check on entry.
      val children = root.optJSONArray("children")
      if (children != null) {
        for (i in 0 until children.length()) {
          val child = children.optJSONObject(i)
          if (toggleListItems(child, action, payload)) changed = true
        }
      }
      return changed
    }

  }

  /**
   * Loads the widget's config, toggles matching items in each size layout and saves only if
   * something changed. Returns false when the config is missing or unparsable, leaving stored data
   * as it was.
   */
  suspend fun applyLocalToggle(
    context: Context,
    ref: WidgetRef?,
    instanceGroup: String,
    widgetId: String,
    action: String,
    payload: String?
  ): Boolean {
    val prefs = context.getSharedPreferences(instanceGroup, Context.MODE_PRIVATE)
    val raw = prefs.getString("config:$widgetId", null) ?: return false
    val root = try {
      JSONObject(raw)
    } catch (throwable: Throwable) {
      return false
    }
    var changed = false
    for (size in listOf("small", "medium", "large")) {
      val tree = root.optJSONObject(size)
      // No short-circuit: every size is visited, so all three layouts flip together and stay in
      // sync.
      if (toggleListItems(tree, action, payload)) changed = true
    }
    if (!changed) return false
    val nextJson = root.toString()
    // apply writes to disk asynchronously, but reads from these preferences see the new value at
    // once.
    prefs.edit().putString("config:$widgetId", nextJson).apply()
    try {
      // A failure pushing widget state is only logged; true is still returned because the
      // preferences already hold the change.
      WidgetStateStore.writeState(context, ref, NonceStateWriter(nextJson, null))
    } catch (throwable: Throwable) {
      Log.e("TauriGlanceWidget", "local toggle update state failed=${throwable.message}", throwable)
    }
    return true
  }

  override suspend fun onAction(context: Context, ref: WidgetRef?, params: ActionParams) {
    // A null ref yields -1, which is still passed on to groupFor and widgetIdFor.
    val widgetId = ref?.widgetId ?: -1
    val instanceGroup = groupFor(context, widgetId)
    val action = params.values[WidgetKeys.ACTION_KEY] as String?
    val payload = params.values[WidgetKeys.PAYLOAD_KEY] as String?
    val rawUrl = (params.values[WidgetKeys.URL_KEY] as String?)?.trim().orEmpty()
    // Literal null or undefined, in any letter case, count as no URL, so they are never parsed as
    // a link.
    val url = if (rawUrl.equals("null", ignoreCase = true) || rawUrl.equals("undefined", ignoreCase = true)) "" else rawUrl

    if (action.isNullOrBlank()) {
      if (url.isNotBlank()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Checking for a handler first avoids launching an intent nothing can resolve;
        // startActivity is still guarded for other failures.
        if (intent.resolveActivity(context.packageManager) != null) {
          try {
            context.startActivity(intent)
          } catch (throwable: Throwable) {
            Log.e("TauriGlanceWidget", "action open url failed=${throwable.message} url=$url", throwable)
          }
        } else {
          Log.w("TauriGlanceWidget", "action open url skipped: no handler url=$url")
        }
      }
      // Redraws even when nothing was opened, then returns, so URL-only taps never reach the
      // toggle or the bridge.
      try {
        WidgetUpdater().update(context, ref)
      } catch (throwable: Throwable) {
        Log.e("TauriGlanceWidget", "action-triggered update failed=${throwable.message}", throwable)
      }
      return
    }

    val wid = widgetIdFor(context, widgetId)
    // The toggle runs before delivery, so the redraw at the end shows the flipped state whether or
    // not a bridge is running.
    if (applyLocalToggle(context, ref, instanceGroup, wid, action, payload)) {
      Log.d("TauriGlanceWidget", "action local list toggle applied action=$action")
    }

    val bridge = WidgetBridgePlugin.instance
    if (bridge != null) {
      bridge.deliverAction(action, payload, wid, instanceGroup)
    } else {
      // No running bridge: queue the action for later delivery
      val prefs = context.getSharedPreferences(instanceGroup, Context.MODE_PRIVATE)
      val raw = prefs.getString("pending_actions", "[]") ?: "[]"
      // A corrupt queue is replaced by an empty array, dropping earlier entries instead of failing
      // the tap.
      val arr = try {
        JSONArray(raw)
      } catch (throwable: Throwable) {
        JSONArray()
      }
      val entry = JSONObject()
      entry.put("action", action)
      // Blank payloads are left out, so a missing payload key in a queued entry means none.
      if (!payload.isNullOrBlank()) {
        entry.put("payload", payload)
      }
      // ts is epoch milliseconds at enqueue time; widgetId and group let each entry name its
      // widget and preferences group.
      entry.put("ts", System.currentTimeMillis())
      entry.put("widgetId", wid)
      entry.put("group", instanceGroup)
      arr.put(entry)
      prefs.edit().putString("pending_actions", arr.toString()).apply()
    }

    try {
      WidgetUpdater().update(context, ref)
    } catch (throwable: Throwable) {
      Log.e("TauriGlanceWidget", "action-triggered update failed=${throwable.message}", throwable)
    }
  }
}
