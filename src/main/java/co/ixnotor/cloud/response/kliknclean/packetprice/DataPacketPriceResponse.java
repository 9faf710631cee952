/*
 * Holds the price sheet for a service: its name, minimum order price, an options object and a list
 * of priced items. Gson builds the tree from "data" down, through OptionPacketPriceResponse to its
 * BrandResponse entries, and to each ItemPacketPriceResponse.
 */
package co.ixnotor.cloud.response.kliknclean.packetprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPacketPriceResponse {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    @SerializedName("minimumOrderPrice")
    @Expose
    private String minimumOrderPrice;

    /**
     * A JSON object, not an array, so a reply with "options" as an array would fail to bind.
     */
    @SerializedName("options")
    @Expose
    private OptionPacketPriceResponse optionPacketPriceResponse;

    @SerializedName("items")
    @Expose
    private List<ItemPacketPriceResponse> itemPacketPriceResponseList;

    public String getServiceName() {
        return serviceName;
    }

    public String getMinimumOrderPrice() {
        return minimumOrderPrice;
    }

    public OptionPacketPriceResponse getOptionPacketPriceResponse() {
        return optionPacketPriceResponse;
    }

    public List<ItemPacketPriceResponse> getItemPacketPriceResponseList() {
        return itemPacketPriceResponseList;
    }
}
