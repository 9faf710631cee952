/*
 * Holds the group read from the "otherBilling" key: a list of BillingItems and a String total,
 * each null when Gson finds no matching key.
 */
package co.ixnotor.cloud.response.invoicedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherBilling {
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
