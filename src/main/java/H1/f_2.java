package H1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.compose.ComposableLambda;
import app.widget.RenderScope;
import app.widget.util.WidgetUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * R8-merged statics: the DataStore string key, Compose colour packing, Glance's Column, and the
 * canvas and graphics renderers in compose form.
 */
public final class f_2 {
    public static o0.e_2 d0(String name) {
        return new o0.e_2(name);
    }

    // Packs an ARGB value the way Compose's Color(long) does: into the high 32 bits.
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int e0(long color) {
        return (int) (color >>> 32);
    }

    public static void e(w0.p_2 modifier, int alignment, ComposableLambda content, t.u_2 composer, int changed, int defaults) {
        composer.column(modifier, content);
    }

    /** The canvas node: each of its "elements" is a shape drawn in its x, y, width, height box. */
    public static void drawElements(int changed, Context context, JSONObject data, t.u_2 composer, w0.p_2 modifier) {
        Bitmap bitmap = WidgetUtils.newBitmap(data, 100, 100);
        Canvas canvas = new Canvas(bitmap);
        JSONArray elements = data.optJSONArray("elements");
        for (int i = 0; elements != null && i < elements.length(); i++) {
            JSONObject element = elements.optJSONObject(i);
            if (element == null) {
                continue;
            }
            float x = (float) WidgetUtils.optNumber(element, "x", 0.0);
            float y = (float) WidgetUtils.optNumber(element, "y", 0.0);
            RectF box = new RectF(x, y, x + (float) WidgetUtils.optNumber(element, "width", 0.0), y + (float) WidgetUtils.optNumber(element, "height", 0.0));
            WidgetUtils.drawShape(canvas, context, element, box);
        }
        composer.image(bitmap, null, modifier);
    }

    public static void renderGraphic(RenderScope scope, JSONObject node, w0.p_2 modifier, t.u_2 composer, int changed) {
        WidgetUtils.RenderGraphic(scope, node, modifier);
    }
}
