/*
 * Carries the receiptJson text of a Tauri plugin command as an unparsed string; nothing here
 * checks its format, and it starts empty when omitted.
 */
package git.s00d.widgets;

import app.tauri.annotation.InvokeArg;

import kotlin.jvm.internal.Intrinsics;

@InvokeArg
public final class ReportReceiptRequest {
    private String receiptJson = "";

    public final String getReceiptJson() {
        return this.receiptJson;
    }

    public final void setReceiptJson(String receiptJson) {
        Intrinsics.checkNotNullParameter(receiptJson, "<set-?>");
        this.receiptJson = receiptJson;
    }
}
