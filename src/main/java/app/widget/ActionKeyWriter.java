/*
 * Coroutine lambda that takes an o0.b_2 and calls its d method with WidgetBridgePlugin.NONCE_KEY
 * and the captured action value. Each call to invoke first builds a bound copy through create and
 * then runs invokeSuspend on that copy.
 */
package app.widget;

import git.s00d.widgets.WidgetBridgePlugin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A one-shot writer: invoke binds a copy to the given editor through create and runs invokeSuspend immediately.
 */
public final class ActionKeyWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field, so invokeSuspend needs a copy made by create and not the
     * constructed instance.
     */
    public Object editor;
    public final String actionValue;

    public ActionKeyWriter(String actionValue, Continuation completion) {
        super(2, completion);
        this.actionValue = actionValue;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        o0.b_2 editor = (o0.b_2) o;
        ActionKeyWriter writer = (ActionKeyWriter) create(editor, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        ActionKeyWriter writer = new ActionKeyWriter(actionValue, completion);
        writer.editor = o;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Throws if the value passed in is a Result failure; invoke always passes Unit, so
        // execution reaches the d call.
        ResultKt.throwOnFailure(o);
        ((o0.b_2) this.editor).d(WidgetBridgePlugin.NONCE_KEY, this.actionValue);
        return Unit.INSTANCE;
    }
}
