/*
 * Represents one row of the invoice list as Gson decodes it, with every reply value kept as a
 * String. Amounts come in pairs read from separate keys, such as total_amount and
 * total_amount_unformatted, so a caller picks the one it needs rather than converting one into the
 * other. The only mutable state is checked, which carries no @Expose and changes only through
 * setChecked. Selection therefore lives on this object alone.
 */
package co.ixnotor.cloud.response.invoicelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataBillingInvoiceResponse {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;
    @SerializedName("outstanding")
    @Expose
    private String outstanding;
    @SerializedName("outstanding_unformatted")
    @Expose
    private String outstandingUnformatted;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("total_amount_unformatted")
    @Expose
    private String totalAmountUnformatted;
    @SerializedName("has_read")
    @Expose
    private String hasRead;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    /**
     * The key is spelled "due_date_formated" with one t and must match the JSON exactly.
     */
    @SerializedName("due_date_formated")
    @Expose
    private String dueDateFormated;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("invoice_type")
    @Expose
    private String invoiceType;
    @SerializedName("invoice_type_label")
    @Expose
    private String invoiceTypeLabel;
    @SerializedName("is_waiting_for_confirm_finance")
    @Expose
    private String isWaitingForConfirmFinance;
    @SerializedName("is_auth")
    @Expose
    private String isAuth;
    @SerializedName("billed_to")
    @Expose
    private String billedTo;

    private boolean checked=false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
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

    public String getTotalAmountUnformatted() {
        return totalAmountUnformatted;
    }

    public String getHasRead() {
        return hasRead;
    }

    public String getStatus() {
        return status;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDueDateFormated() {
        return dueDateFormated;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeLabel() {
        return invoiceTypeLabel;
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
