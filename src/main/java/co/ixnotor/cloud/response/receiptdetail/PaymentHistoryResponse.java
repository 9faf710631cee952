/*
 * One payment made against a receipt, taken from the "payment_history" array: how much was paid,
 * its receipt number, whether it was confirmed, and where its PDF can be found.
 */
package co.ixnotor.cloud.response.receiptdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentHistoryResponse {
    @SerializedName("payment_id")
    @Expose
    private String paymentId;
    @SerializedName("payment_receipt_number")
    @Expose
    private String paymentReceiptNumber;
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    /**
     * The confirmation flag is text rather than a boolean, so callers compare strings. A JSON
     * boolean would still be read here as "true" or "false" by Gson's String adapter.
     */
    @SerializedName("is_confirmed")
    @Expose
    private String isConfirmed;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * The URL and the file value are separate fields, and each is null when its own key is
     * missing.
     */
    @SerializedName("pdf_url")
    @Expose
    private String pdfUrl;
    @SerializedName("pdf_file")
    @Expose
    private String pdfFile;

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentReceiptNumber() {
        return paymentReceiptNumber;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getIsConfirmed() {
        return isConfirmed;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPdfFile() {
        return pdfFile;
    }
}
