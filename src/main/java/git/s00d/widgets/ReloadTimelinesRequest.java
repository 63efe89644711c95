package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * Carries only ofKind, which starts as an empty string.
 */
@InvokeArg
public final class ReloadTimelinesRequest {
    private String ofKind = "";

    public final String getOfKind() {
        return this.ofKind;
    }

    public final void setOfKind(String ofKind) {
        h_2.e("<set-?>", ofKind);
        this.ofKind = ofKind;
    }
}
