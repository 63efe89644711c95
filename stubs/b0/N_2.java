// Stand-in for androidx.core's ViewCompat (R8-renamed b0.N_2): unhandled-key dispatch before the view hierarchy.
package b0;

import android.view.KeyEvent;
import android.view.View;

public final class N_2 {
    public static boolean b(View root, KeyEvent event) {
        return root != null && renderer.WidgetRenderer.dispatchUnhandledKey(root, event);
    }
}
