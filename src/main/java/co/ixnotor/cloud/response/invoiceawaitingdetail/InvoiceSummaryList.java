/*
 * Describes one invoice line in the "items" array of an awaiting-invoice detail, filled by Gson.
 * Each instance holds a single entry; its ten fields are strings, each with a getter, and absent
 * keys read back as null.
 */
package co.ixnotor.cloud.response.invoiceawaitingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceSummaryList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;
    @SerializedName("invoice_type")
    @Expose
    private String invoiceType;
    @SerializedName("periode")
    @Expose
    private String periode;
    /**
     * The total amount is raw text and "amount_formatted" is its display form; this class does not
     * derive one from the other.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Both flags, this one and "has_rejected", stay strings. A JSON true or 1 reaches callers as
     * "true" or "1", so they must compare text.
     */
    @SerializedName("has_awaiting_payment")
    @Expose
    private String hasAwaitingPayment;
    @SerializedName("has_rejected")
    @Expose
    private String hasRejected;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("amount_formatted")
    @Expose
    private String amountFormatted;

    public String getId() {
        return id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPeriode() {
        return periode;
    }

    public String getHasAwaitingPayment() {
        return hasAwaitingPayment;
    }

    public String getHasRejected() {
        return hasRejected;
    }

    public String getNotes() {
        return notes;
    }

    public String getAmountFormatted() {
        return amountFormatted;
    }

    public String getInvoiceType() {
        return invoiceType;
    }
}
