/*
 * Holds the full detail of one awaiting invoice, read by Gson from the "data" object of
 * InvoiceAwaitingDetailResponse. It repeats the list-level fields of DataInvoiceAwaitingResponse
 * and adds tenant, unit and period details, a payment instruction and a disclaimer. Two nested
 * arrays are also read: "items" becomes InvoiceSummaryList entries and "attachment" becomes
 * AttachmentInvoice entries. All scalars are strings, and nothing is parsed or checked here.
 */
package co.ixnotor.cloud.response.invoiceawaitingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataInvoiceAwaitingDetailResponse {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Read from the JSON key "eid"; the getter keeps the field's spelling as geteId.
     */
    @SerializedName("eid")
    @Expose
    private String eId;
    @SerializedName("type_for")
    @Expose
    private String typeFor;
    @SerializedName("awaiting_type")
    @Expose
    private String awaitingType;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("awaiting_type_wording")
    @Expose
    private String awaitingTypeWording;
    @SerializedName("awaiting_type_color")
    @Expose
    private String awaitingTypeColor;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("tenant_id")
    @Expose
    private String tenantId;
    @SerializedName("unit_info")
    @Expose
    private String unitInfo;
    /**
     * The start and end dates stay raw text, so any comparison or formatting of the period is left
     * to callers.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("amount_formatted")
    @Expose
    private String amountFormatted;
    @SerializedName("billing_date")
    @Expose
    private String billingDate;
    /**
     * Either list is null, not empty, when its key is absent or null in the JSON, so callers need
     * a null check before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<InvoiceSummaryList> invoiceSummaryLists;
    @SerializedName("attachment")
    @Expose
    private List<AttachmentInvoice> attachmentInvoiceList;
    @SerializedName("payment_instruction")
    @Expose
    private String paymentInstruction;
    @SerializedName("disclaimer")
    @Expose
    private String disclaimer;

    public String getId() {
        return id;
    }

    public String geteId() {
        return eId;
    }

    public String getTypeFor() {
        return typeFor;
    }

    public String getAwaitingType() {
        return awaitingType;
    }

    public String getAmount() {
        return amount;
    }

    public String getAwaitingTypeWording() {
        return awaitingTypeWording;
    }

    public String getAwaitingTypeColor() {
        return awaitingTypeColor;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUnitInfo() {
        return unitInfo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAmountFormatted() {
        return amountFormatted;
    }

    public String getBillingDate() {
        return billingDate;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * object.
     */
    public List<InvoiceSummaryList> getInvoiceSummaryLists() {
        return invoiceSummaryLists;
    }

    public List<AttachmentInvoice> getAttachmentInvoiceList() {
        return attachmentInvoiceList;
    }

    public String getPaymentInstruction() {
        return paymentInstruction;
    }

    public String getDisclaimer() {
        return disclaimer;
    }
}
