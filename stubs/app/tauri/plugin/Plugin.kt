// Stand-in for Tauri's Plugin base class: built with the app's activity, loaded with its web view,
// destroyed with its activity, and sending events to the listeners registered on it.
package app.tauri.plugin

import android.app.Activity
import android.webkit.WebView

abstract class Plugin(activity: Activity) {
    private val listeners = mutableListOf<(String, JSObject) -> Unit>()

    open fun load(webView: WebView?) {}

    open fun onDestroy() {}

    fun addListener(listener: (String, JSObject) -> Unit) {
        listeners += listener
    }

    fun trigger(event: String, data: JSObject) {
        listeners.forEach { it(event, data) }
    }
}
