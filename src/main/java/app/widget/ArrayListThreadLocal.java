/*
 * Gives each thread its own empty ArrayList, created the first time that thread reads the value.
 */
package app.widget;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListThreadLocal extends ThreadLocal {
    public final int variant;
    public final Supplier $factory;

    public ArrayListThreadLocal(Supplier factory, int variant) {
        this.variant = variant;
        this.$factory = factory;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                ((ArrayListSupplier) this.$factory).getClass();
                return new ArrayList();
            default:
                ((ArrayListSupplier) this.$factory).getClass();
                return new ArrayList();
        }
    }
}
