package app.widget;

import git.s00d.widgets.WidgetBridgePlugin;

import w1.V_2;

/**
 * A one-shot writer: d binds a copy to the given editor through h and runs k immediately.
 */
public final class ActionKeyWriter extends F2.h_2 implements M2.e_2 {
    public Object editor;
    public final String actionValue;

    public ActionKeyWriter(String actionValue, D2.d_2 completion) {
        super(2, completion);
        this.actionValue = actionValue;
    }

    @Override
    public final Object d(Object o, Object o2) {
        o0.b_2 editor = (o0.b_2) o;
        ActionKeyWriter writer = (ActionKeyWriter) h((D2.d_2) o2, editor);
        A2.h_2 unit = A2.h_2.a;
        writer.k(unit);
        return unit;
    }

    @Override
    public final D2.d_2 h(D2.d_2 completion, Object o) {
        ActionKeyWriter writer = new ActionKeyWriter(actionValue, completion);
        writer.editor = o;
        return writer;
    }

    @Override
    public final Object k(Object o) {
        // Writes only actionValue under NONCE_KEY. No timestamp is added and no other key is
        // touched.
        V_2.T(o);
        ((o0.b_2) this.editor).d(WidgetBridgePlugin.NONCE_KEY, this.actionValue);
        return A2.h_2.a;
    }
}
