package app.widget;

import android.content.Context;

import org.json.JSONObject;

import ui.NodeViews;

/**
 * Both variants make the same renderElement call with the captured context, node and modifier. The
 * changed value passed to invoke is not used.
 */
public final class ActionWrapper extends N2.i_2 implements M2.e_2 {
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

    @Override // M2.e_2
    public final Object d(Object obj, Object obj2) {
        invoke((t.u_2) obj, ((Number) obj2).intValue());
        return A2.h_2.a;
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
