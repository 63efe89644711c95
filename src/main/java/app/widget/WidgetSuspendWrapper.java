package app.widget;

public final class WidgetSuspendWrapper extends F2.c_2 {
    public Object resultValue;
    public int label;
    public final WidgetUpdater owner;

    public WidgetSuspendWrapper(WidgetUpdater owner, F2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Returns whatever owner.update returns, its value or COROUTINE_SUSPENDED; o is kept in
     * resultValue.
     */
    @Override
    public final Object k(Object o) {
        this.resultValue = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
