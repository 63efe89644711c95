// Stand-in for androidx.transition's ViewGroupUtils (R8-renamed b1.v_2): suppressLayout.
package b1;

import android.view.ViewGroup;

public final class v_2 {
    public static void b(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
