// Stand-in for appcompat's ResourceManagerInternal (R8-renamed n.L0_2): the shared drawable loader.
package n;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class L0_2 {
    private static final L0_2 INSTANCE = new L0_2();

    public static L0_2 b() {
        return INSTANCE;
    }

    public Drawable c(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
