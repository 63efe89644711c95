/*
 * Coroutine lambda that, on each invoke, builds a copy bound to an o0.b_2 through create and runs
 * it at once. The copy calls d twice: first with CONFIG_STATE_KEY and the group name, then with
 * NONCE_STATE_KEY and the current time in milliseconds.
 */
package app.widget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NonceStateWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create; invokeSuspend casts it to o0.b_2.
     */
    public Object editor;
    public final String groupName;

    public NonceStateWriter(String groupName, Continuation completion) {
        super(2, completion);
        this.groupName = groupName;
    }

    /**
     * Binds a fresh writer to this editor through create and runs its body at once with Unit, returning
     * Unit.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        o0.b_2 editor = (o0.b_2) o;
        NonceStateWriter writer = (NonceStateWriter) create(editor, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        NonceStateWriter writer = new NonceStateWriter(groupName, completion);
        writer.editor = o;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        // Throws if the value passed in is a Result failure; invoke passes Unit, so both d calls
        // run.
        ResultKt.throwOnFailure(resultValue);
        o0.b_2 editor = (o0.b_2) this.editor;
        editor.d(WidgetKeys.CONFIG_STATE_KEY, groupName);
        // The millisecond value is written as a decimal string, so runs in different milliseconds
        // pass different values.
        editor.d(WidgetKeys.NONCE_STATE_KEY, String.valueOf(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
