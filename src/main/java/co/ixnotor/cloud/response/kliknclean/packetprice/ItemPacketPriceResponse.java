/*
 * Holds one priced item of a packet, with id, price, name and value, all kept as the strings the
 * server sends under the matching keys.
 */
package co.ixnotor.cloud.response.kliknclean.packetprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemPacketPriceResponse {

    @SerializedName("itemId")
    @Expose
    private String itemId;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("itemValue")
    @Expose
    private String itemValue;

    public String getItemId() {
        return itemId;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getItemValue() {
        return itemValue;
    }
}
