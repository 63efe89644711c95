/*
 * Carries one ofKind string argument for a Tauri plugin command; it starts empty and its setter
 * refuses null through Kotlin's parameter check.
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class ReloadTimelinesRequest {
    private String ofKind = "";

    public final String getOfKind() {
        return this.ofKind;
    }

    public final void setOfKind(String ofKind) {
        Intrinsics.checkNotNullParameter(ofKind, "<set-?>");
        this.ofKind = ofKind;
    }
}
