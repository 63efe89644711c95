package git.s00d.widgets;

import N2.h_2;

import app.tauri.annotation.InvokeArg;

/**
 * The receipt is passed as raw JSON text and starts empty.
 */
@InvokeArg
public final class ReportReceiptRequest {
    private String receiptJson = "";

    public final String getReceiptJson() {
        return this.receiptJson;
    }

    public final void setReceiptJson(String receiptJson) {
        h_2.e("<set-?>", receiptJson);
        this.receiptJson = receiptJson;
    }
}
