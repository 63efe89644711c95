// Stand-in for Glance's BitmapImageProvider (R8-renamed w0.f_2).
package w0;

import android.graphics.Bitmap;

public final class f_2 {
    public final Bitmap bitmap;

    public f_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
