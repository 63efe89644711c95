package app.widget;

import git.s00d.widgets.WidgetBridgePlugin;

import w1.V_2;

/**
 * Uses the same write order as NonceStateWriter, but under WidgetBridgePlugin's config and nonce
 * keys.
 */
public final class WidgetStateWriter extends F2.h_2 implements M2.e_2 {
    public Object editor;
    public final String groupName;

    public WidgetStateWriter(String o, D2.d_2 completion) {
        super(2, completion);
        groupName = o;
    }

    @Override
    public final Object d(Object o, Object o2) {
        o0.b_2 editor = (o0.b_2) o;
        WidgetStateWriter writer = (WidgetStateWriter) h((D2.d_2) o2, editor);
        A2.h_2 unit = A2.h_2.a;
        writer.k(unit);
        return unit;
    }

    @Override
    public final D2.d_2 h(D2.d_2 completion, Object o) {
        WidgetStateWriter writer = new WidgetStateWriter(groupName, completion);
        writer.editor = o;
        return writer;
    }

    @Override
    public final Object k(Object o) {
        V_2.T(o);
        o0.b_2 editor = (o0.b_2) this.editor;
        editor.d(WidgetBridgePlugin.CONFIG_KEY, groupName);
        // The nonce is the current time in milliseconds as text, so two writes in the same
        // millisecond store equal values.
        editor.d(WidgetBridgePlugin.NONCE_KEY, String.valueOf(System.currentTimeMillis()));
        return A2.h_2.a;
    }
}
