// Stand-in for RecyclerView's vertical OrientationHelper (R8-renamed R0.A_2).
package R0;

import android.view.View;
import android.view.ViewGroup;

public class A_2 {
    private final O_2 layoutManager;

    public A_2(O_2 layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Ignores child margins and item decorations, unlike RecyclerView's vertical helper.
     */
    public int b(View child) {
        return child.getBottom();
    }

    public int e(View child) {
        return child.getTop();
    }

    public int l() {
        ViewGroup group = layoutManager.a;
        return group.getHeight() - group.getPaddingTop() - group.getPaddingBottom();
    }

    public int k() {
        return layoutManager.a.getPaddingTop();
    }
}
