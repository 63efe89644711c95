/*
 * Carries config, group and widget id arguments of a Tauri plugin command; config and group start
 * empty and widget id starts as "default", as in the get-config request.
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class SetWidgetConfigRequest {
    /**
     * Config is held as opaque text; any structure inside it is left to whoever reads it.
     */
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
        Intrinsics.checkNotNullParameter(config, "<set-?>");
        this.config = config;
    }

    public final void setGroup(String group) {
        Intrinsics.checkNotNullParameter(group, "<set-?>");
        this.group = group;
    }

    public final void setWidgetId(String widgetId) {
        Intrinsics.checkNotNullParameter(widgetId, "<set-?>");
        this.widgetId = widgetId;
    }
}
