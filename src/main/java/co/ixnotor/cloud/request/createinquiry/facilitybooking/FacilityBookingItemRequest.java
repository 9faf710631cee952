/*
 * One entry of a booking's items array, written by Gson under name, qty, unit, price and
 * request_price_id, set only through the constructor.
 */
package co.ixnotor.cloud.request.createinquiry.facilitybooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacilityBookingItemRequest {


    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Quantity is a String, so it goes out as a JSON string such as "2", not a number.
     */
    @SerializedName("qty")
    @Expose
    private String qty;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("request_price_id")
    @Expose
    private String requestPriceId;



    public FacilityBookingItemRequest(String name, String qty, String unit, String price, String requestPriceId) {
        this.name = name;
        this.qty = qty;
        this.unit = unit;
        this.price = price;
        this.requestPriceId = requestPriceId;
    }
}
