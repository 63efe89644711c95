package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * Arguments for reading an item. Both key and group start empty.
 */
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
        h_2.e("<set-?>", group);
        this.group = group;
    }

    public final void setKey(String key) {
        h_2.e("<set-?>", key);
        this.key = key;
    }
}
