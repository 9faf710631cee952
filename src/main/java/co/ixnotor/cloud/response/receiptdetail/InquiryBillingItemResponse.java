/*
 * Gson fills the name, quantity, price and subtotal from the reply, all as strings, and the
 * getters return them untouched.
 */
package co.ixnotor.cloud.response.receiptdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One billed inquiry item on a receipt; amounts arrive as display strings.
 */
public class InquiryBillingItemResponse {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The subtotal is taken from the server, not computed here from qty and price.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getSubTotal() {
        return subTotal;
    }
}
