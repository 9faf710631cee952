package co.ixnotor.cloud.request.createinquiry.dailyneed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "items" array in a daily-need request; values travel as strings.
 */
public class DailyNeedItemRequest {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("qty")
    private String qty;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("request_price_id")
    private String requestPriceId;

    public DailyNeedItemRequest(String name, String qty, String unit, String price, String requestPriceId) {
        this.name = name;
        this.qty = qty;
        this.unit = unit;
        this.price = price;
        this.requestPriceId = requestPriceId;
    }
}
