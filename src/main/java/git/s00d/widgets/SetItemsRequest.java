/*
 * Carries key, value and group string arguments of a Tauri plugin command; each starts empty, and
 * each setter rejects null through Kotlin's parameter check.
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class SetItemsRequest {
    private String key = "";
    /**
     * An omitted value cannot be told apart from an explicit empty string, since both leave this
     * field empty.
     */
    private String value = "";
    private String group = "";

    public final String getGroup() {
        return this.group;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setGroup(String group) {
        Intrinsics.checkNotNullParameter(group, "<set-?>");
        this.group = group;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
