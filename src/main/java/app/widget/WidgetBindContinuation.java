/*
 * Continuation for WidgetActionCallback.onAction that carries a context, widget id, action,
 * payload, layout name and a y0.g_2 from one resumption to the next.
 */
package app.widget;

import android.content.Context;

import git.s00d.widgets.WidgetActionCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetBindContinuation extends ContinuationImpl {
    /**
     * These six fields are never touched by this class; only onAction, which receives this object,
     * can read or set them.
     */
    public Context context;
    public String widgetId;
    public String actionName;
    public String payload;
    public String layoutName;
    public y0.g_2 appWidgetState;
    public Object resultValue;
    public int label;
    public final WidgetActionCallback callback;

    public WidgetBindContinuation(WidgetActionCallback callback, ContinuationImpl completion) {
        super(completion);
        this.callback = callback;
    }

    /**
     * Stores o, sets label's sign bit and re-enters onAction with nulls and this continuation,
     * returning its result.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.resultValue = o;
        this.label |= Integer.MIN_VALUE;
        return this.callback.onAction(null, null, null, this);
    }
}
