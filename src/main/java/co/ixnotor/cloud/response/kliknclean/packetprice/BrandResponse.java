/*
 * Holds one brand id and name, bound from an entry of the "brands" array inside
 * OptionPacketPriceResponse.
 */
package co.ixnotor.cloud.response.kliknclean.packetprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandResponse {

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }
}
