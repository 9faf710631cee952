/*
 * Holds one admin billing card that Gson decodes from the invoice detail JSON, mapping snake_case
 * keys to fields through @SerializedName. It has getters only, so its values come from
 * deserialization and stay as read.
 */
package co.ixnotor.cloud.response.invoicedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminBilling {
    @SerializedName("card_name")
    @Expose
    private String cardName;
    @SerializedName("card_label")
    @Expose
    private String cardLabel;
    @SerializedName("group_item_id")
    @Expose
    private String groupItemId;
    @SerializedName("invoice_type")
    @Expose
    private String invoiceType;
    /**
     * The JSON key "billingitems" decodes to a list of BillingItems. The field is null, not an
     * empty list, when the key is absent.
     */
    @SerializedName("billingitems")
    @Expose
    private List<BillingItems> billingItemsList;
    @SerializedName("billingtotal")
    @Expose
    private String billingTotal;

    public String getCardName() {
        return cardName;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getGroupItemId() {
        return groupItemId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public List<BillingItems> getBillingItemsList() {
        return billingItemsList;
    }

    public String getBillingTotal() {
        return billingTotal;
    }
}
