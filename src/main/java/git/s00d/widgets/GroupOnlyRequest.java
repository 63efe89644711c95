/*
 * Carries a single group argument for a Tauri plugin command; it stays empty unless supplied, and
 * its setter rejects null.
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class GroupOnlyRequest {
    private String group = "";

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String group) {
        Intrinsics.checkNotNullParameter(group, "<set-?>");
        this.group = group;
    }
}
