/*
 * Returns a new, empty ArrayList from every get call, whatever the variant, so no two callers
 * share a list through it.
 */
package app.widget;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    public final int variant;

    public ArrayListSupplier(int variant) {
        this.variant = variant;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
