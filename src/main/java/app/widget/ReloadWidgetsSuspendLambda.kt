/*
 * Calls WidgetUpdater.updateAll for the given context as a suspending call and logs before and
 * after it.
 */
package app.widget

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import util.updateAll

class ReloadWidgetsSuspendLambda(private val context: Context) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val updater = WidgetUpdater()
        Log.d(LOG_TAG, "reloadGenericWidgets updateAll start")
        updater.updateAll(context)
        // The Int result is simply what Log.d returns.
        return Log.d(LOG_TAG, "reloadGenericWidgets updateAll done")
    }
}

private const val LOG_TAG = "WidgetBridgePlugin"
