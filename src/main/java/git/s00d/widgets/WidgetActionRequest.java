package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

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
        h_2.e("<set-?>", action);
        this.action = action;
    }

    /**
     * payload has no initial value and skips the h_2.e call, so it may stay null.
     */
    public final void setPayload(String payload) {
        this.payload = payload;
    }
}
