/*
 * Continuation for WidgetActionCallback.applyLocalToggle. Resuming stores the value, marks label
 * and calls applyLocalToggle again with six nulls and this object, returning its result.
 */
package app.widget;

import git.s00d.widgets.WidgetActionCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetActionContinuation extends ContinuationImpl {
    public Object resultValue;
    public int label;
    public final WidgetActionCallback callback;

    public WidgetActionContinuation(WidgetActionCallback callback, ContinuationImpl completion) {
        super(completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.resultValue = o;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.callback.applyLocalToggle(null, null, null, null, null, null, this);
    }

}
