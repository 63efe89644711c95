package H1;

import android.content.Context;

import app.compose.ComposableLambda;
import app.widget.RenderScope;
import app.widget.util.WidgetUtils;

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

    public static void drawElements(int changed, Context context, JSONObject data, t.u_2 composer, w0.p_2 modifier) {
        throw new UnsupportedOperationException("C2");
    }

    public static void renderIcon(RenderScope scope, JSONObject node, w0.p_2 modifier, t.u_2 composer, int changed) {
        WidgetUtils.RenderGraphic(scope, node, modifier);
    }
}
