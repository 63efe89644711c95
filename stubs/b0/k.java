// Stand-in for androidx.core's KeyEventDispatcher.Component (R8-renamed b0.k): superDispatchKeyEvent.
package b0;

import android.view.KeyEvent;

public interface k {
    boolean b(KeyEvent event);
}
