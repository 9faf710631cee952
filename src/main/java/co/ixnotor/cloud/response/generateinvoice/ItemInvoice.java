/*
 * One invoice row from the "list" array. Every field is a String, so ids, amounts, status and
 * dates arrive as text, and any arithmetic, comparison or date handling needs parsing by the
 * caller.
 */
package co.ixnotor.cloud.response.generateinvoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemInvoice {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tenant_id")
    private String tenantId;

    @Expose
    @SerializedName("unit_info")
    private String unitInfo;

    @Expose
    @SerializedName("invoice_number")
    private String invoiceNumber;

    /**
     * total_amount, amount and outstanding each come with a matching *_formatted field. Nothing in
     * this class derives one form from the other; both are stored exactly as sent, so they can
     * disagree if the server sends them that way.
     */
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;

    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * type_id and invoice_type are mapped from separate keys, and nothing here checks that they
     * agree.
     */
    @Expose
    @SerializedName("type_id")
    private String typeId;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("publish_date")
    private String publishDate;

    @Expose
    @SerializedName("total_amount_formatted")
    private String totalAmountFormatted;

    /**
     * outstanding is read from its own key rather than computed from total_amount and amount. A
     * JSON number such as 150000 is stored as the text "150000".
     */
    @Expose
    @SerializedName("outstanding")
    private String outstanding;

    @Expose
    @SerializedName("outstanding_formatted")
    private String outstandingFormatted;

    @Expose
    @SerializedName("amount_formatted")
    private String amountFormatted;

    @Expose
    @SerializedName("invoice_type")
    private String invoiceType;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUnitInfo() {
        return unitInfo;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getStatus() {
        return status;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getTotalAmountFormatted() {
        return totalAmountFormatted;
    }

    public String getOutstanding() {
        return outstanding;
    }

    public String getOutstandingFormatted() {
        return outstandingFormatted;
    }

    public String getAmountFormatted() {
        return amountFormatted;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

}
