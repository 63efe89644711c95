package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * Carries only a group, which starts as an empty string.
 */
@InvokeArg
public final class GroupOnlyRequest {
    private String group = "";

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String group) {
        h_2.e("<set-?>", group);
        this.group = group;
    }
}
