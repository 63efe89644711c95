/*
 * Composable callback of arity two that renders one node element. The generic invoke unboxes its
 * second argument to an int and calls the typed invoke. The typed invoke calls
 * NodeViews.renderElement with 73 and the captured context, node and modifier, and both variant
 * values make that same call.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ui.NodeViews;

public final class ActionWrapper extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context $context;
    public final JSONObject $node;
    public final w0.p_2 $modifier;

    public ActionWrapper(int flags, int variant, Context context, JSONObject node, w0.p_2 modifier) {
        super(2);
        this.variant = variant;
        this.$context = context;
        this.$node = node;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, or the cast throws before anything is drawn.
        invoke((t.u_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(t.u_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                NodeViews.renderElement(73, this.$context, this.$node, composer, this.$modifier);
                break;
            default:
                NodeViews.renderElement(73, this.$context, this.$node, composer, this.$modifier);
                break;
        }
    }
}
