package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * Arguments for reading a widget config. widgetId starts as "default", the same fallback the
 * action receiver uses.
 */
@InvokeArg
public final class GetWidgetConfigRequest {
    private String group = "";
    private String widgetId = "default";

    public final String getGroup() {
        return this.group;
    }

    public final String getWidgetId() {
        return this.widgetId;
    }

    public final void setGroup(String group) {
        h_2.e("<set-?>", group);
        this.group = group;
    }

    public final void setWidgetId(String widgetId) {
        h_2.e("<set-?>", widgetId);
        this.widgetId = widgetId;
    }
}
