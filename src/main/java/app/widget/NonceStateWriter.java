package app.widget;

import w1.V_2;

public final class NonceStateWriter extends F2.h_2 implements M2.e_2 {
    public Object editor;
    public final String groupName;

    public NonceStateWriter(String groupName, D2.d_2 completion) {
        super(2, completion);
        this.groupName = groupName;
    }

    /**
     * Binds a fresh writer to this editor through h and runs its body at once with Unit, returning
     * Unit.
     */
    @Override
    public final Object d(Object o, Object o2) {
        o0.b_2 editor = (o0.b_2) o;
        NonceStateWriter writer = (NonceStateWriter) h((D2.d_2) o2, editor);
        A2.h_2 unit = A2.h_2.a;
        writer.k(unit);
        return unit;
    }

    @Override
    public final D2.d_2 h(D2.d_2 completion, Object o) {
        NonceStateWriter writer = new NonceStateWriter(groupName, completion);
        writer.editor = o;
        return writer;
    }

    @Override
    public final Object k(Object resultValue) {
        V_2.T(resultValue);
        o0.b_2 editor = (o0.b_2) this.editor;
        // Writes the group name first, then the current time in milliseconds as text. Calls in
        // different milliseconds store different nonce values.
        editor.d(WidgetKeys.CONFIG_STATE_KEY, groupName);
        editor.d(WidgetKeys.NONCE_STATE_KEY, String.valueOf(System.currentTimeMillis()));
        return A2.h_2.a;
    }
}
