package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * Arguments for storing a widget config. config and group start empty, and widgetId starts as
 * "default" to match the receiver's fallback.
 */
@InvokeArg
public final class SetWidgetConfigRequest {
    private String config = "";
    private String group = "";
    private String widgetId = "default";

    public final String getConfig() {
        return this.config;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getWidgetId() {
        return this.widgetId;
    }

    public final void setConfig(String config) {
        h_2.e("<set-?>", config);
        this.config = config;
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
