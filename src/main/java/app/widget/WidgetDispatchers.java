/*
 * Two shared ArrayListThreadLocal instances, each built from an ArrayListSupplier with the
 * matching index 0 or 1.
 */
package app.widget;

public abstract class WidgetDispatchers {
    public static final ArrayListThreadLocal defaultDispatcher = new ArrayListThreadLocal(new ArrayListSupplier(0), 0);
    public static final ArrayListThreadLocal mainDispatcher = new ArrayListThreadLocal(new ArrayListSupplier(1), 1);
}
