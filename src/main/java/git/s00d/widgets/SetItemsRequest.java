package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * Arguments for storing one value under a key within a group. All three start empty.
 */
@InvokeArg
public final class SetItemsRequest {
    private String key = "";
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
        h_2.e("<set-?>", group);
        this.group = group;
    }

    public final void setKey(String key) {
        h_2.e("<set-?>", key);
        this.key = key;
    }

    public final void setValue(String value) {
        h_2.e("<set-?>", value);
        this.value = value;
    }
}
