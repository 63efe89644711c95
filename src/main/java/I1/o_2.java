package I1;

import app.widget.RenderScope;

import nodes.NodeRenderers;

import org.json.JSONObject;

/**
 * R8-merged statics: Glance's Text, and the text renderer in compose form.
 */
public final class o_2 {
    public static void b(String text, w0.p_2 modifier, I0.h_2 style, int maxLines, t.u_2 composer, int changed, int defaults) {
        composer.text(text, modifier, style);
    }

    public static void renderTextNode(RenderScope scope, JSONObject node, w0.p_2 modifier, t.u_2 composer, int changed) {
        NodeRenderers.RenderText(scope, node, modifier);
    }
}
