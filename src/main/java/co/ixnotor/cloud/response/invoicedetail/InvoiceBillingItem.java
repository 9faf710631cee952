/*
 * Holds the invoice's main group of billing lines and its total, decoded by Gson from the keys
 * "billingitems" and "billingtotal". It has the same shape as OtherBilling.
 */
package co.ixnotor.cloud.response.invoicedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceBillingItem {

    @SerializedName("billingitems")
    @Expose
    private List<BillingItems> billingItemsList;
    @SerializedName("billingtotal")
    @Expose
    private String billingTotal;

    public List<BillingItems> getBillingItemsList() {
        return billingItemsList;
    }

    public String getBillingTotal() {
        return billingTotal;
    }
}
