package app.widget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetSuspendWrapper extends ContinuationImpl {
    public Object resultValue;
    public int label;
    public final WidgetUpdater owner;

    public WidgetSuspendWrapper(WidgetUpdater owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Returns whatever owner.update returns, its value or COROUTINE_SUSPENDED; o is kept in
     * resultValue.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.resultValue = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
