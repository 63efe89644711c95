package w1;

import app.widget.RenderScope;
import app.widget.WidgetKeys;

import git.s00d.widgets.WidgetActionCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import nodes.NodeRenderers;

import org.json.JSONObject;

/**
 * R8-merged statics: Glance's Spacer, the clickable that runs WidgetActionCallback, and the
 * data renderer in compose form.
 */
public final class V_2 {
    public static void g(w0.p_2 modifier, t.u_2 composer, int changed) {
        composer.spacer(modifier);
    }

    public static void renderDataNode(RenderScope scope, JSONObject node, w0.p_2 modifier, t.u_2 composer, int changed) {
        NodeRenderers.RenderDataNode(scope, node, modifier);
    }

    /** A clickable that runs WidgetActionCallback with the action, payload and url of the tapped element. */
    public static w0.p_2 actionModifier(w0.p_2 modifier, String action, String payload, String url) {
        Map<x0.c_2, Object> values = new LinkedHashMap<>();
        values.put(WidgetKeys.ACTION_KEY, action);
        values.put(WidgetKeys.PAYLOAD_KEY, payload);
        values.put(WidgetKeys.URL_KEY, url);
        return modifier.d(new z0.RunCallbackModifier(WidgetActionCallback.class, new x0.ActionParams(values)));
    }
}
