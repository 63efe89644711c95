/*
 * Static helpers that build composable lambdas and hand a control node to the checklist renderer,
 * passing along the scope, node and modifier.
 */
package w1;

import app.compose.ComposableLambda;
import app.widget.RenderScope;

import compose.ChecklistComposablesKt;

import org.json.JSONObject;

/**
 * R8-merged statics: Compose's composable lambda factories, and the control renderer in compose form.
 */
public final class h0_2 {
    /**
     * The lambda is created with its key and tracking flag, and the block is installed before the
     * lambda is returned.
     */
    public static ComposableLambda r(int key, boolean tracked, Object block) {
        ComposableLambda lambda = new ComposableLambda(key, tracked);
        lambda.update(block);
        return lambda;
    }

    /**
     * Same as r with tracking forced on.
     */
    public static ComposableLambda q(t.u_2 composer, int key, Object block) {
        return r(key, true, block);
    }

    public static void renderControl(RenderScope scope, JSONObject node, w0.p_2 modifier, t.u_2 composer, int changed) {
        ChecklistComposablesKt.RenderControl(scope, node, modifier);
    }
}
