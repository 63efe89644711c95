/*
 * Carries group and widget id arguments of a Tauri plugin command; an omitted group stays empty,
 * while an omitted widget id falls back to "default".
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class GetWidgetConfigRequest {
    private String group = "";
    /**
     * Same "default" id the action receiver uses when an intent carries no widget id.
     */
    private String widgetId = "default";

    public final String getGroup() {
        return this.group;
    }

    public final String getWidgetId() {
        return this.widgetId;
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
