package app.widget;

import android.content.Context;

import git.s00d.widgets.WidgetActionCallback;

public final class WidgetBindContinuation extends F2.c_2 {
    public Context context;
    public String widgetId;
    public String actionName;
    public String payload;
    public String layoutName;
    public y0.g_2 appWidgetState;
    public Object resultValue;
    public int label;
    public final WidgetActionCallback callback;

    public WidgetBindContinuation(WidgetActionCallback callback, F2.c_2 completion) {
        super(completion);
        this.callback = callback;
    }

    /**
     * Stores o, sets label's sign bit and re-enters onAction with nulls and this continuation,
     * returning its result.
     */
    @Override
    public final Object k(Object o) {
        this.resultValue = o;
        this.label |= Integer.MIN_VALUE;
        return this.callback.onAction(null, null, null, this);
    }
}
