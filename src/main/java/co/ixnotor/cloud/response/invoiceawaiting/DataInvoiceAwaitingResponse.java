/*
 * Holds one item of the awaiting-invoice list that InvoiceAwaitingResponse reads from its "data"
 * array. Gson fills it field by field from snake_case keys. The type has only getters, and absent
 * keys give null.
 */
package co.ixnotor.cloud.response.invoiceawaiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataInvoiceAwaitingResponse {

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
    /**
     * The amount arrives twice, raw here and preformatted under "amount_formatted". Nothing in
     * this class derives one from the other or checks that they agree.
     */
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
    @SerializedName("amount_formatted")
    @Expose
    private String amountFormatted;
    @SerializedName("billing_date_label")
    @Expose
    private String billingDateLabel;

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

    public String getAmountFormatted() {
        return amountFormatted;
    }

    public String getBillingDateLabel() {
        return billingDateLabel;
    }
}
