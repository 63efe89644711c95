// Stand-in for RecyclerView's LayoutManager (R8-renamed R0.O_2) over a laid-out ViewGroup; a child's position is its index.
package R0;

import android.view.View;
import android.view.ViewGroup;

public class O_2 {
    public final ViewGroup a;

    public O_2(ViewGroup group) {
        this.a = group;
    }

    public int v() {
        return a.getChildCount();
    }

    public static int H(View child) {
        return ((ViewGroup) child.getParent()).indexOfChild(child);
    }
}
