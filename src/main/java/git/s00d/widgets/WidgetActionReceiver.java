/*
 * Routes widget action broadcasts to the plugin. The action name and group come from intent
 * extras, and the group is turned into a preferences name using the app's package name. A live
 * plugin instance gets the action directly; otherwise the action is appended as a JSON entry to a
 * pending list in that preferences file for later pickup.
 */
package git.s00d.widgets;

import J1.g_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.widget.SafeNames;

import kotlin.jvm.internal.Intrinsics;

import plugin.WidgetBridgeCompanion;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WidgetActionReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            String group;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String action = intent.getStringExtra("action_name");
            // An intent missing either the action name or the group is dropped without any record.
            if (action == null || (group = intent.getStringExtra("group")) == null) {
                return;
            }
            g_2 nameFilter = SafeNames.EMPTY_NAME_FILTER;
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // The sanitized name, not the raw group, serves both as the preferences file and as
            // the group passed on, so queued and delivered actions carry the same value.
            String prefsName = SafeNames.sanitizeSegment(group, packageName);
            String payload = intent.getStringExtra("event_payload");
            String widgetId = intent.getStringExtra("widget_id");
            if (widgetId == null) {
                widgetId = "default";
            }
            WidgetBridgeCompanion companion = WidgetBridgePlugin.Companion;
            WidgetBridgePlugin widgetBridgePlugin = WidgetBridgePlugin.instance;
            // A live instance bypasses the queue entirely, so nothing is written to preferences in
            // that case.
            if (widgetBridgePlugin != null) {
                widgetBridgePlugin.deliverAction(action, payload, widgetId, prefsName);
                return;
            }
            // No live plugin: queue the action in preferences until it is picked up
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
            // The whole list is read, extended by one entry and written back whole.
            String stored = sharedPreferences.getString("pending_actions", "[]");
            if (stored == null) {
                stored = "[]";
            }
            JSONArray pendingActions = null;
            try {
                // Stored text that fails to parse leaves the array null, and it is replaced by an
                // empty one, which discards earlier entries.
                pendingActions = new JSONArray(stored);
            } catch (Exception ignored) {
            }
            if (pendingActions == null) {
                pendingActions = new JSONArray();
            }
            JSONObject entry = new JSONObject();
            entry.put("action", action);
            if (payload != null) {
                entry.put("payload", payload);
            }
            // ts records when the broadcast arrived, in epoch milliseconds.
            entry.put("ts", System.currentTimeMillis());
            entry.put("widgetId", widgetId);
            entry.put("group", prefsName);
            pendingActions.put(entry);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background without reporting failure.
            sharedPreferences.edit().putString("pending_actions", pendingActions.toString()).apply();
        } catch (Throwable thrown) {
            // Any failure, such as a JSONException from put, leaves onReceive as the original
            // throwable, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from a method that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
