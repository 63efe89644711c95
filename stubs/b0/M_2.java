// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager (R8-renamed b0.M_2): per-view unhandled-key state.
package b0;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class M_2 {
    public WeakHashMap<View, Boolean> a;
    public SparseArray<Object> b;
    public WeakReference<KeyEvent> c;
}
