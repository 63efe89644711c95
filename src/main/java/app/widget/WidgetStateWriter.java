/*
 * Coroutine lambda that, on each invoke, builds a copy bound to an o0.b_2 through create and runs
 * it at once. The copy calls d first with WidgetBridgePlugin.CONFIG_KEY and the group name, then
 * with NONCE_KEY and the current time in milliseconds as a decimal string.
 */
package app.widget;

import git.s00d.widgets.WidgetBridgePlugin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WidgetStateWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String groupName;

    public WidgetStateWriter(String o, Continuation completion) {
        super(2, completion);
        // create passes this value on to each copy, so every run uses the group captured first.
        groupName = o;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        o0.b_2 editor = (o0.b_2) o;
        WidgetStateWriter writer = (WidgetStateWriter) create(editor, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        WidgetStateWriter writer = new WidgetStateWriter(groupName, completion);
        writer.editor = o;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Throws if the value passed in is a Result failure; invoke always passes Unit.
        ResultKt.throwOnFailure(o);
        o0.b_2 editor = (o0.b_2) this.editor;
        editor.d(WidgetBridgePlugin.CONFIG_KEY, groupName);
        // Each run passes a new millisecond count, so runs in different milliseconds give
        // different values under NONCE_KEY.
        editor.d(WidgetBridgePlugin.NONCE_KEY, String.valueOf(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
