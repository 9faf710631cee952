/*
 * Describes one billing line as Gson decodes it from an element of a "billingitems" array, a shape
 * shared by AdminBilling, InvoiceBillingItem and OtherBilling. Every field is a String, counts and
 * prices included, so a caller that sums or compares them must parse the text first. A key absent
 * from the JSON leaves its field null.
 */
package co.ixnotor.cloud.response.invoicedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingItems {
    @SerializedName("sub_item_name")
    @Expose
    private String subItemName;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * qty arrives as text, and Integer.parseInt throws NumberFormatException for null or empty
     * input, so guard before converting.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("price_per_satuan")
    @Expose
    private String pricePerSatuan;
    @SerializedName("request_type_name")
    @Expose
    private String requestTypeName;
    @SerializedName("wo_number")
    @Expose
    private String woNumber;
    @SerializedName("wo_created_at")
    @Expose
    private String woCreatedAt;
    @SerializedName("problem")
    @Expose
    private String problem;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;

    public String getSubItemName() {
        return subItemName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getQty() {
        return qty;
    }

    public String getUnit() {
        return unit;
    }

    public String getPricePerSatuan() {
        return pricePerSatuan;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    public String getWoNumber() {
        return woNumber;
    }

    public String getWoCreatedAt() {
        return woCreatedAt;
    }

    public String getProblem() {
        return problem;
    }

    public String getDescription() {
        return description;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
