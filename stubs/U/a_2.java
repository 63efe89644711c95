// Stand-in for androidx.core's DrawableCompat (R8-renamed U.a_2): setTint.
package U;

import android.graphics.drawable.Drawable;

public final class a_2 {
    public static void g(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
