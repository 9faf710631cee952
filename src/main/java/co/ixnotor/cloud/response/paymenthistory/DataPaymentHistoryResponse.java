/*
 * Describes one entry of a payment history list. Gson fills it from snake_case JSON keys through
 * the @SerializedName mappings. Callers read it only through getters, since no setters or
 * constructor are declared.
 */
package co.ixnotor.cloud.response.paymenthistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPaymentHistoryResponse {
    /**
     * Every field is a String, so Gson keeps a JSON number as its text: a total_paid of 150000
     * arrives as "150000". A key the server leaves out leaves its field null.
     */
    @Expose
    @SerializedName("payment_id")
    private String paymentId;
    @Expose
    @SerializedName("paid_date")
    private String paidDate;
    @Expose
    @SerializedName("total_paid")
    private String totalPaid;
    @Expose
    @SerializedName("status_confirm")
    private String statusConfirm;
    /**
     * A JSON boolean here becomes the text "true" or "false", not a Java boolean, so callers
     * compare strings.
     */
    @Expose
    @SerializedName("has_rejected")
    private String hasRejected;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("confirmed_by")
    private String confirmedBy;
    @Expose
    @SerializedName("payment_method")
    private String paymentMethod;
    @Expose
    @SerializedName("media")
    private String media;
    @Expose
    @SerializedName("pdf_url")
    private String pdfUrl;

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getTotalPaid() {
        return totalPaid;
    }

    public String getStatusConfirm() {
        return statusConfirm;
    }

    public String getHasRejected() {
        return hasRejected;
    }

    public String getNotes() {
        return notes;
    }

    public String getConfirmedBy() {
        return confirmedBy;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getMedia() {
        return media;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
