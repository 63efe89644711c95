/*
 * Carries key and group string arguments of a Tauri plugin command, bound through @InvokeArg;
 * either stays empty when the caller omits it.
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class GetItemsRequest {
    private String key = "";
    private String group = "";

    public final String getGroup() {
        return this.group;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setGroup(String group) {
        // Kotlin's parameter check throws on null, so the setters never store null.
        Intrinsics.checkNotNullParameter(group, "<set-?>");
        this.group = group;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }
}
