/*
 * Holds a price quote for an order, read from "data" in OrderPriceResponse: distance, travel
 * estimate, minimum order price, the parts of the price and the branch name. Every value is a
 * string bound by Gson from its JSON key, so none of the totals are checked or recomputed here. A
 * quote can then be shown as received, and a field whose key the server omits reads as null.
 */
package co.ixnotor.cloud.response.kliknclean.orderprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataOrderPriceResponse {

    /**
     * Units are not fixed here; the string is passed on exactly as the server sends it.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    @SerializedName("minimumOrderPrice")
    @Expose
    private String minimumOrderPrice;

    @SerializedName("travelTimeEstimation")
    @Expose
    private String travelTimeEstimation;

    @SerializedName("basePrice")
    @Expose
    private String basePrice;

    @SerializedName("transportFee")
    @Expose
    private String transportFee;

    @SerializedName("subTotal")
    @Expose
    private String subTotal;

    @SerializedName("discount")
    @Expose
    private String discount;

    /**
     * The key here is "grandTotal", while DataOrderDetailResponse binds "grandGotal", so each
     * class reads only its own key.
     */
    @SerializedName("grandTotal")
    @Expose
    private String grandTotal;

    /**
     * Unlike the per-item lists in the packet-price classes, extra prices come as one string, not
     * an array.
     */
    @SerializedName("additionalPrices")
    @Expose
    private String additionalPrices;

    @SerializedName("branchName")
    @Expose
    private String branchName;


    public String getDistance() {
        return distance;
    }

    public String getMinimumOrderPrice() {
        return minimumOrderPrice;
    }

    public String getTravelTimeEstimation() {
        return travelTimeEstimation;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getAdditionalPrices() {
        return additionalPrices;
    }

    public String getBranchName() {
        return branchName;
    }
}
