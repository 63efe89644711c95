/*
 * Carries a list of widget names for a Tauri plugin command as a String array, empty by default.
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class SetRegisterWidgetRequest {
    private String[] widgets = new String[0];

    /**
     * Returns the stored array itself, so changes a caller makes to it show up here.
     */
    public final String[] getWidgets() {
        return this.widgets;
    }

    public final void setWidgets(String[] widgets) {
        Intrinsics.checkNotNullParameter(widgets, "<set-?>");
        this.widgets = widgets;
    }
}
