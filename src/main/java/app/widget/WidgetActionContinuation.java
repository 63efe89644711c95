package app.widget;

import git.s00d.widgets.WidgetActionCallback;

import org.json.JSONException;

public final class WidgetActionContinuation extends F2.c_2 {
    public Object resultValue;
    public int label;
    public final WidgetActionCallback callback;

    public WidgetActionContinuation(WidgetActionCallback callback, F2.c_2 completion) {
        super(completion);
        this.callback = callback;
    }

    /**
     * Keeps o, sets label's sign bit, then re-enters applyLocalToggle with this continuation and
     * returns its result. A JSONException from it propagates.
     */
    @Override
    public final Object k(Object o) throws JSONException {
        this.resultValue = o;
        this.label |= Integer.MIN_VALUE;
        return this.callback.applyLocalToggle(null, null, null, null, null, null, this);
    }

}
