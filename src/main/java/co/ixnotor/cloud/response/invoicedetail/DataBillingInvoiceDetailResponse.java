/*
 * Models the "data" object of an invoice detail reply: invoice header values plus three groups of
 * billing lines. Gson fills the scalar fields from snake_case keys, decodes "invoice_billing_item"
 * and "otherBilling" as single objects, and decodes "adminbilling" as a list of AdminBilling
 * cards, each with its own BillingItems list and total. A caller walking every line therefore
 * reads InvoiceBillingItem, each AdminBilling and OtherBilling separately, checking each for null,
 * since absent keys stay null.
 */
package co.ixnotor.cloud.response.invoicedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataBillingInvoiceDetailResponse {

    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;
    @SerializedName("invoice_type_id")
    @Expose
    private String invoiceTypeId;
    @SerializedName("invoice_type_label")
    @Expose
    private String invoiceTypeLabel;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("outstanding")
    @Expose
    private String outstanding;
    /**
     * Read from its own key beside outstanding; this class does not derive either value from the
     * other.
     */
    @SerializedName("outstanding_unformatted")
    @Expose
    private String outstandingUnformatted;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("status_invoice")
    @Expose
    private String statusInvoice;
    @SerializedName("invoice_billing_item")
    @Expose
    private InvoiceBillingItem invoiceBillingItem;
    @SerializedName("adminbilling")
    @Expose
    private List<AdminBilling> adminBillingList;
    /**
     * Unlike the other keys this one is camelCase, so the JSON must spell "otherBilling" exactly
     * for Gson to fill it.
     */
    @SerializedName("otherBilling")
    @Expose
    private OtherBilling otherBilling;
    /**
     * Flags such as this one and is_auth are plain Strings, not booleans, so callers compare the
     * text themselves.
     */
    @SerializedName("is_waiting_for_confirm_finance")
    @Expose
    private String isWaitingForConfirmFinance;
    @SerializedName("is_auth")
    @Expose
    private String isAuth;
    @SerializedName("billed_to")
    @Expose
    private String billedTo;

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceTypeId() {
        return invoiceTypeId;
    }

    public String getInvoiceTypeLabel() {
        return invoiceTypeLabel;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getOutstanding() {
        return outstanding;
    }

    public String getOutstandingUnformatted() {
        return outstandingUnformatted;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getStatusInvoice() {
        return statusInvoice;
    }

    public InvoiceBillingItem getInvoiceBillingItem() {
        return invoiceBillingItem;
    }

    public List<AdminBilling> getAdminBillingList() {
        return adminBillingList;
    }

    public OtherBilling getOtherBilling() {
        return otherBilling;
    }

    public String getIsWaitingForConfirmFinance() {
        return isWaitingForConfirmFinance;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getBilledTo() {
        return billedTo;
    }
}
