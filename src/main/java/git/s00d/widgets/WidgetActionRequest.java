package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for a widget action. action starts empty, while payload is optional.
 */
@InvokeArg
public final class WidgetActionRequest {
    private String action = "";
    private String payload;

    public final String getAction() {
        return this.action;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final void setAction(String action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }

    /**
     * payload has no initial value and skips the Intrinsics.checkNotNullParameter call, so it may stay null.
     */
    public final void setPayload(String payload) {
        this.payload = payload;
    }
}
