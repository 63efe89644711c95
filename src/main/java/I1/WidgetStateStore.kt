package I1

import android.content.Context
import androidx.glance.appwidget.state.updateAppWidgetState
import y0.WidgetRef

object WidgetStateStore {
    /** Runs the writer on the widget's state; without a widget there is nothing to write. */
    suspend fun writeState(context: Context, ref: WidgetRef?, writer: (Any?, Any?) -> Any?) {
        if (ref != null) updateAppWidgetState(context, ref, writer)
    }
}
