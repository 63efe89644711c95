/*
 * Subclass of x1.l_2 that only passes name to its superclass constructor.
 */
package app.widget.shim;

import x1.l_2;

public final class WidgetNameHolder extends l_2 {
    public WidgetNameHolder(String name) {
        super(name);
    }
}
