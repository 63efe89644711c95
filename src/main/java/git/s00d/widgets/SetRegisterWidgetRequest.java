package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * widgets starts as an empty array, never null. The getter returns the stored array itself.
 */
@InvokeArg
public final class SetRegisterWidgetRequest {
    private String[] widgets = new String[0];

    public final String[] getWidgets() {
        return this.widgets;
    }

    public final void setWidgets(String[] widgets) {
        h_2.e("<set-?>", widgets);
        this.widgets = widgets;
    }
}
